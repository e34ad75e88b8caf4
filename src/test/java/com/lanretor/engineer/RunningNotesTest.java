/*
 * Drives the running-notes screen under Robolectric against a backend started for each test, with
 * an engineer signed in and the camera and storage permissions granted in setUp. Notes are seeded
 * through the app's own Repository in upload. The list and its search are read back through the
 * RecyclerView's child views. Photos come in either as bytes written to the camera's output Uri or
 * as a stream registered for a gallery content Uri. assertStored reads the notes back from the
 * server and downloads the stored image to compare it byte for byte with the PNG that png built.
 * The tests wait with TestSupport.idleUntil rather than a single idle, because server answers and
 * image loads complete asynchronously.
 */
package com.lanretor.engineer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanretor.backend.BackendServer;
import com.lanretor.engineer.Activites.RunningNotesAndCapture.RunningNotesAndCaptureActivity;
import com.lanretor.engineer.Activites.RunningNotesAndCaptureDetails.RunningNotesAndCaptureDetailActivity;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.RunningNotesAndImage.RunningNoteImageAdd;
import com.lanretor.engineer.Model.RunningNotesAndImage.RunningNotesImages;
import com.lanretor.engineer.Model.RunningNotesAndImage.RunningNotesImagesData;
import com.lanretor.engineer.Retrofit.Repository;
import com.lanretor.engineer.Utils.MyDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Running notes list and search, add with a camera or gallery photo, detail. */
@RunWith(RobolectricTestRunner.class)
public class RunningNotesTest {
    /**
     * Started in setUp and stopped in tearDown; the tests that count notes rely on each test
     * starting with none stored.
     */
    private BackendServer server;
    private Application app;
    /**
     * Signed-in engineer whose token upload and assertStored pass to the Repository calls.
     */
    private Engineer engineer;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
        engineer = TestSupport.signIn(app, TestSupport.MOBILE, TestSupport.PASSWORD);
        // Granted up front so the camera opens without a permission request; the camera-photo test
        // denies them again to walk through the request path.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Resets Glide's shared instance so image requests and caches do not carry over into the
        // next test.
        Glide.tearDown();
        server.stop();
    }

    @Test
    public void listShowsServerNotesWithTheirImagesSearchNarrowsItAndATapOpensTheDetail() throws Exception {
        // Both notes are seeded before the screen opens, so its first load must already return
        // both.
        upload("Boiler in the kitchen", "2024-05-05");
        upload("Pump replaced", "2024-06-06");
        RunningNotesAndCaptureActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.notesRecycler);
        // Waits for both rows and for both images to be decoded into bitmaps; checking row text
        // alone could pass before the server's images have been delivered.
        TestSupport.idleUntil(() -> list.getChildCount() == 2 && loaded(list.getChildAt(0).findViewById(R.id.img))
                && loaded(list.getChildAt(1).findViewById(R.id.img)));
        // These assertions fix the order: row 0 is the note uploaded first and row 1 the second.
        assertEquals("Boiler in the kitchen", text(list.getChildAt(0), R.id.descTV));
        assertEquals("Mario Rossi", text(list.getChildAt(1), R.id.addedByTV));

        SearchView search = activity.findViewById(R.id.searchView);
        // Each pair is a query and the one description expected to remain. The upper-case query
        // must still match the lower-case word, and the second query appears only in the other
        // note's date, so the filter must look at dates as well as descriptions.
        String[][] queries = {{"KITCHEN", "Boiler in the kitchen"}, {"06-06", "Pump replaced"}};
        for (String[] q : queries) {
            search.setQuery(q[0], false);
            TestSupport.idleUntil(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.descTV).equals(q[1]));
        }
        // Clearing the query must bring back the full list of two.
        search.setQuery("", false);
        TestSupport.idleUntil(() -> list.getChildCount() == 2);

        // rl1 is the row's clickable area; the click starts the detail screen with the whole note
        // passed as a Serializable extra under runningNotesImagesData.
        list.getChildAt(1).findViewById(R.id.rl1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RunningNotesAndCaptureDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Pump replaced", ((RunningNotesImagesData) next.getSerializableExtra("runningNotesImagesData")).getDescription());
    }

    @Test
    public void aNoteWithACameraPhotoIsUploadedAndAppearsWithTheServerMessage() throws Exception {
        RunningNotesAndCaptureActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.notesRecycler);
        Dialog dialog = openAddDialog(activity, "Valve leaking");
        // the camera opens only once the permissions asked for are granted
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Denied first so the click has to go through the runtime permission request instead of
        // opening the camera.
        shadowOf(app).denyPermissions(asked);
        dialog.findViewById(R.id.cameraLL).performClick();
        // The request must name the same three permissions in the same order.
        assertArrayEquals(asked, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(activity).getNextStartedActivityForResult(); // the system's permission screen
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        shadowOf(app).grantPermissions(asked);
        // Delivers the grant with request code 1; only after this callback does the camera intent
        // appear.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        byte[] photo = png(40, 30);
        // Plays the camera's part by writing the PNG to the Uri the app put in EXTRA_OUTPUT; the
        // result below carries no data Intent, so the app reads the capture from that Uri.
        try (OutputStream out = app.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(photo);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        TestSupport.idleUntil(() -> loaded(MyDialog.imageView));
        // The date the dialog shows for the new photo is kept and compared later with the date
        // stored on the server.
        String today = text(dialog.getWindow().getDecorView(), R.id.dateTV);

        dialog.findViewById(R.id.saveRL).performClick();
        // The toast text comes from the server's answer to the upload; the list is then reloaded
        // and must show the new note with its image.
        TestSupport.idleUntil(() -> "Image uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.idleUntil(() -> list.getChildCount() == 1 && loaded(list.getChildAt(0).findViewById(R.id.img)));
        assertEquals("Valve leaking", text(list.getChildAt(0), R.id.descTV));

        // the next note starts without the photo that went with this one
        openAddDialog(activity, "No photo").findViewById(R.id.saveRL).performClick();
        // The missing-file error means nothing is sent, so the server still holds only the first
        // note.
        TestSupport.idleUntil(() -> "Image file is required".equals(ShadowToast.getTextOfLatestToast()));
        assertStored(photo, "Valve leaking", today);
    }

    @Test
    public void aGalleryPhotoIsCopiedFromItsContentUriAndUploaded() throws Exception {
        RunningNotesAndCaptureActivity activity = open();
        Dialog dialog = openAddDialog(activity, "Meter photo");
        dialog.findViewById(R.id.galleryLL).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // The gallery picker is asked for any image MIME type.
        assertEquals("image/*", gallery.intent.getType());
        byte[] photo = png(20, 50);
        Uri picked = Uri.parse("content://com.example.photos/image/7");
        // Makes the content resolver return the PNG bytes for this Uri, so the app must copy the
        // image from the stream instead of opening a file path.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo));
        // The picked Uri arrives as the result Intent's data.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        TestSupport.idleUntil(() -> loaded(MyDialog.imageView));

        dialog.findViewById(R.id.saveRL).performClick();
        RecyclerView list = activity.findViewById(R.id.notesRecycler);
        TestSupport.idleUntil(() -> list.getChildCount() == 1);
        // Passing null skips the date check in assertStored.
        assertStored(photo, "Meter photo", null);
    }

    @Test
    public void aCancelledCameraLeavesNoPhotoAndAnEmptyPickShowsTheError() {
        RunningNotesAndCaptureActivity activity = open();
        Dialog dialog = openAddDialog(activity, "Nothing");
        dialog.findViewById(R.id.cameraLL).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        // A cancelled capture must leave the EasyImage folder in the external cache empty;
        // listFiles returns null for a missing folder, so the folder is expected to exist.
        assertEquals(0, new File(app.getExternalCacheDir(), "EasyImage").listFiles().length);

        dialog.findViewById(R.id.galleryLL).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // A result Intent without a data Uri counts as a failed pick: an error toast, and still no
        // image in the dialog.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent());
        assertEquals("Somthing went wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(loaded(MyDialog.imageView));
    }

    @Test
    public void detailShowsTheImageFromTheServerWithDescriptionAndDate() throws Exception {
        upload("Boiler in the kitchen", "2024-05-05");
        RunningNotesAndCaptureActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.notesRecycler);
        TestSupport.idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.rl1).performClick();
        // Builds the detail screen from the very Intent the row click started, so it sees exactly
        // the extras the list put in.
        Activity detail = Robolectric.buildActivity(RunningNotesAndCaptureDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Boiler in the kitchen", text(detail.getWindow().getDecorView(), R.id.descTV));
        assertEquals("2024-05-05", text(detail.getWindow().getDecorView(), R.id.dateTV));
        // The detail image is loaded from the server, hence the wait.
        TestSupport.idleUntil(() -> loaded(detail.findViewById(R.id.img)));
    }

    @Test
    public void withTheServerUnreachableTheListShowsTheNoDataText() {
        // Stopped before the screen is built, so its first load fails.
        server.stop();
        RunningNotesAndCaptureActivity activity = Robolectric.buildActivity(RunningNotesAndCaptureActivity.class).setup().get();
        // On failure the no-data text is shown and the main layout hidden, together with an error
        // toast.
        TestSupport.idleUntil(() -> activity.findViewById(R.id.noDataTV).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.mainRL).getVisibility());
        assertEquals("Somthing went wrong", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the list screen and waits until its RecyclerView has an adapter, so callers can read
     * rows and use the add button straight away.
     */
    private RunningNotesAndCaptureActivity open() {
        RunningNotesAndCaptureActivity activity = Robolectric.buildActivity(RunningNotesAndCaptureActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.notesRecycler);
        TestSupport.idleUntil(() -> list.getAdapter() != null);
        return activity;
    }

    /**
     * The add button shows a dialog; the newest dialog is taken as the add form and its
     * description filled in. Nothing is sent until saveRL is clicked.
     */
    private static Dialog openAddDialog(Activity activity, String description) {
        activity.findViewById(R.id.addCustomerFab).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.descriptionET)).setText(description);
        return dialog;
    }

    /** The server holds one note of engineer 1 with this description and date, and the photo's bytes. */
    private void assertStored(byte[] photo, String description, String date) throws Exception {
        // Reads back the notes stored for engineer id 1 with the signed-in engineer's token.
        RunningNotesImages stored = (RunningNotesImages) TestSupport.call(cb -> Repository.getInstance().getRunningNotesAndImages(engineer.getToken(), "1", app, cb));
        List<RunningNotesImagesData> notes = stored.getData();
        assertEquals(1, notes.size());
        RunningNotesImagesData note = notes.get(0);
        // Compares description, engineer id and adder in one array so a failure shows all three.
        assertArrayEquals(new String[] {description, "1", "Mario Rossi"}, new String[] {note.getDescription(), note.getEngineerId(), note.getAddedBy()});
        if (date != null)
            assertEquals(date, note.getDate());
        // The image is fetched from the server's base URL joined with the stored path and compared
        // byte for byte with what was sent.
        try (InputStream in = new URL(stored.getBase_url() + note.getPath()).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }
    }

    /** A note with a photo stored through the app's Repository, as the add dialog sends it. */
    private void upload(String description, String date) throws Exception {
        // The Repository is handed a path, so the PNG must exist on disk; deleteOnExit removes it
        // when the JVM ends.
        File file = File.createTempFile("note", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), png(30, 30));
        RunningNotesImagesData data = new RunningNotesImagesData();
        data.setPath(file.getPath());
        data.setDescription(description);
        data.setDate(date);
        data.setEngineerId("1");
        data.setAddedBy("Mario Rossi");
        // An answer with status code "200" counts as the note being stored.
        assertEquals("200", ((RunningNoteImageAdd) TestSupport.call(cb -> Repository.getInstance().addRunningNotesAndImage(engineer.getToken(), data, app, cb))).getStatusCode());
    }

    /**
     * Only a BitmapDrawable counts as loaded, so an empty ImageView or any other drawable reads as
     * not loaded.
     */
    private static boolean loaded(ImageView image) {
        return image.getDrawable() instanceof BitmapDrawable;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Builds a width-by-height RGB image with one pixel set at the centre and returns it
     * PNG-encoded; for 40 by 30 that pixel is at (20, 15).
     */
    private static byte[] png(int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(width / 2, height / 2, 0xff8800);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
