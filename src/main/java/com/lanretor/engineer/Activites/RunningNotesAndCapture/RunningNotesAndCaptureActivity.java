/*
 * Lists the signed-in engineer's running notes and images, lets the user search them, and adds new
 * notes with an optional photo. onCreateBaseActivity reads the engineer and token saved under
 * ENGINEER and asks the repository for the notes; the reply arrives in onResultCallBack, which
 * fills the recycler's adapter or shows the no-data view. For adding, the cameraLL and galleryLL
 * events request permissions and open EasyImage, onActivityResult stores the chosen file in
 * imageFilePath, and the saveRL event posts the note with that path. The add reply then appends
 * the note to the list and clears the path. The engineer data loaded at creation must be present
 * before a save event arrives.
 */
package com.lanretor.engineer.Activites.RunningNotesAndCapture;

import android.Manifest.permission;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lanretor.engineer.Activites.RunningNotesAndCapture.View.RunningNotesView;
import com.lanretor.engineer.Activites.RunningNotesAndCaptureDetails.RunningNotesAndCaptureDetailActivity;
import com.lanretor.engineer.Adapter.RunningNoteAndImages.RunningNotesImagesAdapter;
import com.lanretor.engineer.Comman.Topbar.TopBarView;
import com.lanretor.engineer.Comman.Topbar.TopBarViewModel;
import com.lanretor.engineer.Interfaces.OnEventCallBack;
import com.lanretor.engineer.Interfaces.ResultCallback;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.Engineer.EngineerData;
import com.lanretor.engineer.Model.RunningNotesAndImage.RunningNoteImageAdd;
import com.lanretor.engineer.Model.RunningNotesAndImage.RunningNotesImages;
import com.lanretor.engineer.Model.RunningNotesAndImage.RunningNotesImagesData;
import com.lanretor.engineer.R;
import com.lanretor.engineer.Retrofit.Repository;
import com.lanretor.engineer.RunTimePermisson.ActivityManagePermission;
import com.lanretor.engineer.RunTimePermisson.PermissionResult;
import com.lanretor.engineer.Utils.LanreTorUtils;
import com.lanretor.engineer.Utils.MyDialog;
import com.lanretor.engineer.databinding.ActivityRunningNotesAndCaptureBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class RunningNotesAndCaptureActivity extends ActivityManagePermission implements RunningNotesView, TopBarView, OnEventCallBack, ResultCallback {

    private ActivityRunningNotesAndCaptureBinding binding;
    private Engineer engineer;
    private EngineerData engineerData;
    /**
     * token is read from the stored engineer and passed to each repository call; imageFilePath is
     * the photo to attach to the next saved note, null until one is picked.
     */
    private String token, imageFilePath;
    private Repository repository;
    /**
     * Starts as an empty list but is replaced by the loaded list; the adapter is built from
     * whichever list is current, and added notes are appended to it.
     */
    private List<RunningNotesImagesData> runningNotesImagesDataList = new ArrayList<>();
    private RunningNotesImagesAdapter adapter;
    /**
     * The note most recently sent by a save event.
     */
    private RunningNotesImagesData notesImagesData;
    /**
     * Created once in onCreateBaseActivity and shown only while the initial load runs; the result
     * paths dismiss it if it is showing.
     */
    private ProgressDialog progressDialog;
    private TopBarViewModel topBarViewModel;
    private String TAG = "MYPROFILEIMAGE";
    /**
     * Request codes for the camera and gallery intents started by the two capture methods below.
     */
    private final int TAKE_PICTURE = 1;
    private final int SELECT_FILE = 2;

    /*
     * @method ----Capture Image from Camera
     * */
    private void captureImageFromCamera() {

        // Clears the previous path in both the field and IMAGE_PATH, so a failed storage check
        // leaves no stale path behind.
        imageFilePath = null;
        LanreTorUtils.getInstance().saveToSharedPreference(this, "IMAGE_PATH", null);
        // Returns without launching anything when isSDCardValid fails.
        if (LanreTorUtils.getInstance().isSDCardValid(this, true)) {
            // Path shape: external storage root, then app_name, then img followed by the current
            // millisecond count and .jpg, so each capture gets its own name unless two land in the
            // same millisecond.
            imageFilePath = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/img" +
                    System.currentTimeMillis() + ".jpg";
            LanreTorUtils.getInstance().saveToSharedPreference(this, "IMAGE_PATH", imageFilePath);
        } else {
            return;
        }

        final File imageFile = new File(imageFilePath);

        Uri imageUri;

        imageUri = Uri.fromFile(imageFile);

        // The parent folder is created before the camera is told to write into it through
        // EXTRA_OUTPUT.
        File imageFileFolder = new File(imageFile.getParent());
        if (!imageFileFolder.exists()) {
            imageFileFolder.mkdirs();
        }
        try {
            wait(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera save the full image at imageFilePath instead of returning
        // a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, this.TAKE_PICTURE);
    }

    /*
     * @method ----Capture Image from SD Card
     * */
    private void captureImageFromSdCard() {

        imageFilePath = null;

        // This path is held in a local of the same name, so only IMAGE_PATH receives it; the field
        // stays null from the line above.
        String imageFilePath = Environment.getExternalStorageDirectory() + "/"
                + getApplicationContext().getResources().getString(R.string.app_name)
                + "/img" + System.currentTimeMillis() + ".jpg";
        LanreTorUtils.getInstance().saveToSharedPreference(this, "IMAGE_PATH", imageFilePath);
        final Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        final File imageFile = new File(imageFilePath);
        File imageFileFolder = new File(imageFile.getParent());
        if (!imageFileFolder.exists()) {
            imageFileFolder.mkdirs();
        }
        startActivityForResult(intent, this.SELECT_FILE);
    }


    /**
     * Loads the chosen file into MyDialog.imageView with Glide and records its path in
     * imageFilePath, which the next save event attaches to the note; the file is also stored under
     * IMAGE_PATH.
     */
    private void onPhotosReturned(File imgFile) {
        Glide.with(this).load(imgFile).into(MyDialog.imageView);
        imageFilePath = imgFile.getPath();
        LanreTorUtils.getInstance().saveToSharedPreference(this, "IMAGE_PATH", imgFile);
        Log.d("", "" + imgFile);
    }

    @Override
    public void addNotes() {
        // Passes this activity as the event callback; the onEvent methods below handle the
        // cameraLL, galleryLL, saveRL and rl1 ids.
        MyDialog.addRunningNotes(this, this);
    }

    @Override
    public void back() {
        // The top bar's back action simply delegates to the system back behaviour.
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result to EasyImage, which reports the picked photo, an error or a cancel
        // through the callback below.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                // A picker error only shows a toast; imageFilePath keeps its previous value.
                Toast.makeText(RunningNotesAndCaptureActivity.this, "Somthing went wrong", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                onPhotosReturned(imageFile);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                // Remove the photo left behind by a cancelled camera capture
                if (source == EasyImage.ImageSource.CAMERA) {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(RunningNotesAndCaptureActivity.this);
                    if (photoFile != null) photoFile.delete();
                }
            }
        });
    }


    @Override
    public void onCreateBaseActivity(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_running_notes_and_capture);
        topBarViewModel = new TopBarViewModel("Running Notes/Images");
        binding.setView(this);
        binding.topbar.setViewModel(topBarViewModel);
        binding.topbar.setView(this);
        repository = Repository.getInstance();

        // setRepo receives the application before the first request below.
        repository.setRepo(getApplication());
        progressDialog = MyDialog.showProgress(this);

        String loginEngineer = LanreTorUtils.getInstance().getFromSharedPreference(this, "ENGINEER");
        Gson gson = new Gson();
        // Without a stored engineer, token and engineerData stay null and nothing is requested, so
        // the list stays empty.
        engineer = gson.fromJson(loginEngineer, Engineer.class);
        if (engineer != null) {
            token = engineer.getToken();
            engineerData = engineer.getData();
            if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
                // The fetch is sent only when the progress dialog exists; the dialog is shown
                // first and dismissed by whichever callback answers.
                if (progressDialog != null) {
                    progressDialog.show();
                    repository.getRunningNotesAndImages(token, engineerData.getId(), this, this);
                }
            } else {
                Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
        }

        // Both submitting and each keystroke re-run the adapter's filter; before the list has
        // loaded the adapter is null and queries are ignored.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                callSearch(s);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                callSearch(s);
                return true;
            }

            public void callSearch(String query) {
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
            }

        });
    }

    /**
     * Every error string dismisses the progress dialog and switches to the no-data view; a
     * non-empty one is shown first.
     */
    @Override
    public void onErrorResultCallBack(Object error) {

        // Errors of any other type leave the screen and the progress dialog as they are.
        if (error instanceof String) {
            String errorString = (String) error;
            if (!errorString.equals(""))
                Toasty.error(this, errorString, Toast.LENGTH_SHORT).show();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            binding.mainRL.setVisibility(View.GONE);
            binding.noDataTV.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Each picker opens from permissionGranted: at once when the permissions are held, else once
     * the user has granted them.
     */
    @Override
    public void onEvent(int id) {
        // The camera needs the camera permission plus both storage permissions, the gallery only
        // the storage pair; a permanent denial shows the phone_stateandstoragr_permission message
        // instead.
        switch (id) {
            case R.id.cameraLL:
                askCompactPermissions(new String[]{permission.CAMERA, permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE}, new PermissionResult() {
                    @Override
                    public void permissionGranted() {
                        try {
                            // Exceptions from opening the picker are only logged, so a failure
                            // shows nothing to the user.
                            EasyImage.openCamera(RunningNotesAndCaptureActivity.this, 200);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void permissionDenied() {
                        Log.d("permissionDenied", "permissionDenied");
                    }

                    @Override
                    public void permissionForeverDenied() {
                        LanreTorUtils.showDialog(RunningNotesAndCaptureActivity.this, getResources().getString(R.string.phone_stateandstoragr_permission));
                    }
                });
                break;
            case R.id.galleryLL:
                askCompactPermissions(new String[]{permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE}, new PermissionResult() {
                    @Override
                    public void permissionGranted() {
                        try {
                            EasyImage.openGallery(RunningNotesAndCaptureActivity.this, 100);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void permissionDenied() {
                        Log.d("permissionDenied", "permissionDenied");
                    }

                    @Override
                    public void permissionForeverDenied() {
                        LanreTorUtils.showDialog(RunningNotesAndCaptureActivity.this, getResources().getString(R.string.phone_stateandstoragr_permission));
                    }
                });
                break;
        }
    }

    @Override
    public void onEvent(int id, Object data) {
        switch (id) {
            case R.id.rl1:
                // rl1 carries a list item, which is sent to the detail screen as the
                // runningNotesImagesData extra.
                if (data instanceof RunningNotesImagesData) {
                    RunningNotesImagesData notesImagesData = (RunningNotesImagesData) data;
                    Intent intent = new Intent(this, RunningNotesAndCaptureDetailActivity.class);
                    intent.putExtra("runningNotesImagesData", notesImagesData);
                    startActivity(intent);
                }
                break;
            case R.id.saveRL:
                if (data instanceof RunningNotesImagesData) {
                    // Kept in a field as the note being saved; the reply arrives in
                    // onResultCallBack as a RunningNoteImageAdd.
                    notesImagesData = (RunningNotesImagesData) data;
                    // Attaches whatever imageFilePath holds: null until a photo has been picked
                    // for this note.
                    notesImagesData.setPath(imageFilePath);
                    // engineerData is set only when onCreateBaseActivity found a stored engineer.
                    notesImagesData.setEngineerId(engineerData.getId());
                    // Offline saves only show a toast; the picked photo stays in imageFilePath for
                    // a retry.
                    if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
                        repository.addRunningNotesAndImage(token, notesImagesData, this, this);
                    } else {
                        Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }

    }

    @Override
    public void onStartBaseActivity() {

    }

    @Override
    public void onResumeBaseActivity() {

    }

    @Override
    public void onPauseBaseActivity() {

    }

    @Override
    public void onStopBaseActivity() {

    }

    @Override
    public void onDestroyBaseActivity() {

    }

    @Override
    public void onPostResumeBaseActivity() {

    }

    @Override
    public void onResultCallBack(Object data) {

        // Dispatches on the reply type: RunningNotesImages answers the initial load,
        // RunningNoteImageAdd answers a save, and any other non-null type is ignored.
        if (data != null) {
            if (data instanceof RunningNotesImages) {
                RunningNotesImages runningNotesImages = (RunningNotesImages) data;
                if (runningNotesImages != null) {
                    // IMAGE_BASE_URL is written on every list reply, even one whose data list is
                    // null.
                    LanreTorUtils.getInstance().saveToSharedPreference(this, "IMAGE_BASE_URL", runningNotesImages.getBase_url());
                    runningNotesImagesDataList = runningNotesImages.getData();
                    if (runningNotesImagesDataList != null) {
                        binding.mainRL.setVisibility(View.VISIBLE);
                        binding.noDataTV.setVisibility(View.GONE);
                        // A fresh adapter is built on each load and replaces any earlier one, so
                        // search filters act on the newest list.
                        adapter = new RunningNotesImagesAdapter(this, runningNotesImagesDataList, runningNotesImagesDataList, this);
                        binding.notesRecycler.setAdapter(adapter);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } else {
                        // A null list shows the no-data view, just as an error string does.
                        binding.mainRL.setVisibility(View.GONE);
                        binding.noDataTV.setVisibility(View.VISIBLE);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                } else {
                    binding.mainRL.setVisibility(View.GONE);
                    binding.noDataTV.setVisibility(View.VISIBLE);
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            } else if (data instanceof RunningNoteImageAdd) {
                RunningNoteImageAdd runningNoteImageAdd = (RunningNoteImageAdd) data;

                Toast toast = null;
                if (runningNoteImageAdd != null && runningNoteImageAdd.getStatusCode() != null) {
                    if (runningNoteImageAdd.getStatusCode().equals("200")) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();

                        }
                        // A save can succeed before any list has loaded, for example after a
                        // failed initial fetch; an empty list and adapter are then created so the
                        // new note has somewhere to go.
                        if (runningNotesImagesDataList == null || adapter == null) {
                            runningNotesImagesDataList = new ArrayList<>();
                            adapter = new RunningNotesImagesAdapter(this, runningNotesImagesDataList, runningNotesImagesDataList, RunningNotesAndCaptureActivity.this);
                            binding.notesRecycler.setAdapter(adapter);
                        }
                        binding.mainRL.setVisibility(View.VISIBLE);
                        binding.noDataTV.setVisibility(View.GONE);
                        // Worked case: with three notes shown, a "200" reply appends the returned
                        // note as the fourth and notifyDataSetChanged redraws the list.
                        runningNotesImagesDataList.add(runningNoteImageAdd.getData());
                        adapter.notifyDataSetChanged();
                        toast = Toasty.success(this, runningNoteImageAdd.getMessage(), Toast.LENGTH_SHORT);
                    } else {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();

                        }
                        // Non-200 replies show the server's message and leave the list unchanged.
                        toast = Toasty.error(this, runningNoteImageAdd.getMessage(), Toast.LENGTH_SHORT);
                    }
                } else {
                    // A reply without a status code gets a generic message.
                    toast = Toasty.error(this, "Somthing went wrong please try later", Toast.LENGTH_SHORT);
                }
                if (toast != null)
                    toast.show();
                // IMAGE_PATH and the picked photo are cleared after every add result, success or
                // failure, so the next add starts without a stored path.
                LanreTorUtils.getInstance().saveToSharedPreference(this, "IMAGE_PATH", "");
                imageFilePath = null;
            }
        } else {

            // Null data dismisses the progress dialog and clears the stored path and the picked
            // photo, whichever request it answers.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();

            }
            LanreTorUtils.getInstance().saveToSharedPreference(this, "IMAGE_PATH", "");
            imageFilePath = null;
            Toasty.error(this, "Somthing went wrong please try later", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResultCallBack(Object data, int statusCode) {

    }


}
