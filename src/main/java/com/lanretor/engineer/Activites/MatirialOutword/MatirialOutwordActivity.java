/*
 * Shows the logged-in engineer's material outward records in a filterable list, lets the user add
 * a record through a dialog, opens a record's detail screen, and exports the list to an .xls sheet
 * opened in an outside viewer. onCreate reads the stored engineer, then starts a record request
 * and a customer request that both answer through onResultCallBack, which acts on the type of the
 * result object. Dialog saves and list taps come back through onEvent. matirialOutwordDataList
 * backs both the adapter and the export, and customerData feeds the add dialog's customer picker.
 * One progress dialog is shown before each request and dismissed in the callbacks.
 */
package com.lanretor.engineer.Activites.MatirialOutword;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lanretor.engineer.Activites.MaterialOutwordDetail.MaterialOutwordDetailActivity;
import com.lanretor.engineer.Activites.MatirialOutword.View.MatirialOutwordView;
import com.lanretor.engineer.Adapter.MatirialOutwordAdapter.MatirialOutwordAdapter;
import com.lanretor.engineer.Comman.Topbar.TopBarView;
import com.lanretor.engineer.Comman.Topbar.TopBarViewModel;
import com.lanretor.engineer.Interfaces.OnEventCallBack;
import com.lanretor.engineer.Interfaces.ResultCallback;
import com.lanretor.engineer.Model.Customer.Customer;
import com.lanretor.engineer.Model.Customer.CustomerData;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.Engineer.EngineerData;
import com.lanretor.engineer.Model.MatirialOutword.MatirialOutword;
import com.lanretor.engineer.Model.MatirialOutword.MatirialOutwordAddSuccess;
import com.lanretor.engineer.Model.MatirialOutword.MatirialOutwordData;
import com.lanretor.engineer.R;
import com.lanretor.engineer.Retrofit.Repository;
import com.lanretor.engineer.Utils.LanreTorUtils;
import com.lanretor.engineer.Utils.MyDialog;
import com.lanretor.engineer.databinding.ActivityMatirialOutwordBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class MatirialOutwordActivity extends AppCompatActivity implements MatirialOutwordView, TopBarView, OnEventCallBack, ResultCallback {

    private ActivityMatirialOutwordBinding binding;
    private TopBarViewModel topBarViewModel;
    private ProgressDialog progressDialog;
    private Engineer engineer;
    /**
     * Sent with every repository request; stays null when no engineer is stored.
     */
    private String token;
    private EngineerData engineerData;
    /**
     * Replaced as a whole when the list request succeeds and appended to after a successful add,
     * so the export always writes what the adapter was built on.
     */
    private List<MatirialOutwordData> matirialOutwordDataList = new ArrayList<>();
    private MatirialOutwordAdapter adapter;
    /**
     * Holds the last record received from the save dialog or from a tapped list item.
     */
    private MatirialOutwordData outwordData;
    private Repository repository;
    /**
     * Elapsed-realtime of the last accepted download tap; the starting 0 lets the first tap
     * through once the device has been up for over a second.
     */
    private long mLastClickTime = 0;
    /**
     * Empty until the customer request succeeds, so an add opened earlier offers only the
     * placeholder entry.
     */
    private List<CustomerData> customerData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_matirial_outword);
        repository = Repository.getInstance();
        repository.setRepo(getApplication());
        // Created here but shown only just before a request is sent.
        progressDialog = MyDialog.showProgress(this);
        String engneerDataString = LanreTorUtils.getInstance().getFromSharedPreference(this, "ENGINEER");
        // The engineer is kept as JSON under "ENGINEER"; with nothing stored, Gson yields null and
        // no data is loaded, leaving token and engineerData null.
        engineer = new Gson().fromJson(engneerDataString, Engineer.class);
        if (engineer != null) {
            token = engineer.getToken();
            engineerData = engineer.getData();
            if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
                if (progressDialog != null) {
                    progressDialog.show();
                    // Both requests share the one dialog, and a successful customer response also
                    // dismisses it, so the dialog can close before the records arrive.
                    repository.getMatirialOutword(engineerData.getId(), token, this, MatirialOutwordActivity.this);
                    repository.getCustomerData(engineerData.getId(), token, this, MatirialOutwordActivity.this);
                }
            } else {
                // Offline, no request is sent and the list stays unpopulated until the screen is
                // opened again.
                Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
        }
        binding.setView(this);
        binding.topbar.setView(this);
        topBarViewModel = new TopBarViewModel("Material Outward");
        binding.topbar.setViewModel(topBarViewModel);
        // Filtering runs on submit and on every keystroke, so the list narrows as the user types.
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
                // The adapter exists only after the records arrive, so a query typed before then
                // is dropped.
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
            }

        });

    }

    @Override
    public void addMatrialOutword() {

        // TreeMap keeps labels sorted; the placeholder label starts with "-", which sorts ahead of
        // labels beginning with a letter or digit, so it normally comes first with id "0".
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("- Select customer -", "0");
        for (CustomerData custdata : customerData) {
            // Labels join the two name parts with a space and act as map keys, so customers with
            // the same full name collapse to one entry: ids 5 and 9 both labelled "A B" leave only
            // "A B" mapped to 9.
            treeMap.put(custdata.getNome() + " " + custdata.getCognome(), custdata.getId());
        }
        // The dialog reports a save back through onEvent with R.id.saveRL.
        MyDialog.addOutwordMatirial(this, "", engineerData, treeMap, this);

    }

    @Override
    public void back() {
        onBackPressed();
    }


    /**
     * Events without a result need no action here.
     */
    @Override
    public void onEvent(int eventCode) {

    }

    @Override
    public void onEvent(int eventCode, Object result) {
        // R.id.saveRL comes from the add dialog with the new record, and R.id.versionItem comes
        // from a tapped list item.
        if (eventCode == R.id.saveRL) {
            if (result != null) {
                if (result instanceof MatirialOutwordData) {
                    outwordData = (MatirialOutwordData) result;
                    if (!LanreTorUtils.getInstance().isNetworkAvailable(MatirialOutwordActivity.this)) {
                        Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                    } else {
                        if (progressDialog != null) {
                            progressDialog.show();
                            // The server's reply comes back as a MatirialOutwordAddSuccess in
                            // onResultCallBack.
                            repository.addMatirialOutword(token, this, outwordData, this);
                        }
                    }
                }
            }
        } else if (eventCode == R.id.versionItem) {
            if (result != null) {
                outwordData = (MatirialOutwordData) result;
                Intent intent = new Intent(MatirialOutwordActivity.this, MaterialOutwordDetailActivity.class);
                // The detail screen reads the record under the key "materialOutword".
                intent.putExtra("materialOutword", outwordData);
                startActivity(intent);
            }
        }

    }

    @Override
    public void dowunload() {
        // The toast appears even for a tap that the one-second check below then ignores.
        Toast.makeText(this, "Downloading..", Toast.LENGTH_SHORT).show();
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // An empty list still produces a sheet holding only the header row.
        exportToExcel(matirialOutwordDataList);

    }


    private void exportToExcel(List<MatirialOutwordData> matirialOutwordDataList) {
        // The fixed name means each export overwrites the previous file.
        final String fileName = "MatirialOutword.xls";

        //Saving file in external storage
        File sdCard = Environment.getExternalStorageDirectory();
        // The folder sits at the root of external storage, and openExcel rebuilds this same path.
        File directory = new File(sdCard.getAbsolutePath() + "/LanretorEnginner");

        //create directory if not exist
        if (!directory.isDirectory()) {
            directory.mkdirs();
        }

        //file path
        File file = new File(directory, fileName);
        WorkbookSettings wbSettings = new WorkbookSettings();

        // Sets the locale the workbook is written with.
        wbSettings.setLocale(new Locale("en", "EN"));

        WritableWorkbook workbook;
        try {
            workbook = Workbook.createWorkbook(file, wbSettings);
            // A single sheet at index 0 holds the whole export.
            WritableSheet sheet = workbook.createSheet("MatirialOutword", 0);
            try {
                // Row 0 holds the six column headings from string resources; the data columns
                // below follow the same order.
                sheet.addCell(new Label(0, 0, getResources().getString(R.string.id)));
                sheet.addCell(new Label(1, 0, getResources().getString(R.string.engineer_name)));
                sheet.addCell(new Label(2, 0, getResources().getString(R.string.matirial_taken)));
                sheet.addCell(new Label(3, 0, getResources().getString(R.string.matirial_use)));
                sheet.addCell(new Label(4, 0, getResources().getString(R.string.matirial_return)));
                sheet.addCell(new Label(5, 0, getResources().getString(R.string.matirial_inword_date)));
                // Record i goes on row i + 1 below the header, so the third record (i = 2) lands
                // on row 3.
                for (int i = 0; i < matirialOutwordDataList.size(); i++) {
                    MatirialOutwordData matirialOutwordData = matirialOutwordDataList.get(i);
                    sheet.addCell(new Label(0, i + 1, String.valueOf(matirialOutwordData.getID())));
                    sheet.addCell(new Label(1, i + 1, matirialOutwordData.getEngineerName()));
                    sheet.addCell(new Label(2, i + 1, matirialOutwordData.getMaterialTaken()));
                    sheet.addCell(new Label(3, i + 1, matirialOutwordData.getMaterialUse()));
                    sheet.addCell(new Label(4, i + 1, matirialOutwordData.getMaterialReturn()));
                    sheet.addCell(new Label(5, i + 1, matirialOutwordData.getDate()));

                }
            } catch (RowsExceededException e) {
                e.printStackTrace();
            } catch (WriteException e) {
                e.printStackTrace();
            }

            // Cells reach the file only on write(), and close() then finishes the file.
            workbook.write();
            try {
                workbook.close();
            } catch (WriteException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Nothing was saved, so no viewer is opened.
            Toast.makeText(this, "Could not save " + fileName, Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only when the workbook was created and written without an IOException.
        openExcel(file);

    }

    private void openExcel(File file) {
        // Builds the path from the same folder and file name as exportToExcel, so the two must
        // change together.
        File excelFile = new File(Environment.getExternalStorageDirectory() + "/LanretorEnginner/" + "MatirialOutword" + ".xls");

        // The FileProvider authority is the package name; getUriForFile throws if no provider with
        // that authority is registered or if its configured paths do not cover this folder.
        Uri uri = FileProvider.getUriForFile(this.getApplicationContext(),
                this.getApplicationContext().getPackageName(), excelFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The viewer receives only a content URI, so it needs this read grant to open the file.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.ms-excel");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Shown when no installed app handles the Excel MIME type.
            Toast.makeText(this, "No Application Available to View Excel", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResultCallBack(Object resultObject) {
        // Both repository requests and the add request answer here, and the branch is chosen by
        // the type of the result object.
        if (resultObject != null) {
            if (resultObject instanceof MatirialOutword) {
                MatirialOutword matirialOutword = (MatirialOutword) resultObject;
                // The status code is a String and only the exact text "200" counts as success.
                if (matirialOutword.getStatusCode().equals("200")) {
                    matirialOutwordDataList = matirialOutword.getData();
                    if (matirialOutwordDataList != null) {
                        binding.mainRL.setVisibility(View.VISIBLE);
                        binding.noDataTV.setVisibility(View.GONE);
                        // A fresh adapter is built on the new list each time, replacing any
                        // earlier one and any active filter.
                        adapter = new MatirialOutwordAdapter(this, matirialOutwordDataList, this);
                        if (!matirialOutwordDataList.isEmpty()) {
                            // Stores the ID of the last record, so a list of three records saves
                            // the third record's ID under "MATIRIALOUTWARD_COUNT".
                            LanreTorUtils.getInstance().saveToSharedPreference(
                                    MatirialOutwordActivity.this, "MATIRIALOUTWARD_COUNT",
                                    matirialOutwordDataList.get(matirialOutwordDataList.size() - 1).getID());
                        }
                        binding.matirialInWordRecycleView.setAdapter(adapter);
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        // Returning here skips the no-data view set at the end of this branch.
                        return;
                    } else {
                        // A "200" without data leaves an empty list, so a later add or export has
                        // one.
                        matirialOutwordDataList = new ArrayList<>();
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                } else {
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
                // Reached after a non-"200" status or a "200" without data.
                binding.mainRL.setVisibility(View.GONE);
                binding.noDataTV.setVisibility(View.VISIBLE);
            } else if (resultObject instanceof MatirialOutwordAddSuccess) {
                MatirialOutwordAddSuccess matirialOutwordAddSuccess = (MatirialOutwordAddSuccess) resultObject;
                if (matirialOutwordAddSuccess.getStatusCode().equals("200")) {
                    if (matirialOutwordDataList != null) {
                        // An empty list gets a new list and adapter here, so the adapter exists
                        // when the new record is appended below.
                        if (matirialOutwordDataList.size() == 0) {
                            matirialOutwordDataList = new ArrayList<>();
                            adapter = new MatirialOutwordAdapter(this, matirialOutwordDataList, this);
                            binding.matirialInWordRecycleView.setAdapter(adapter);
                        } else {
                            if (progressDialog != null) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                            binding.mainRL.setVisibility(View.GONE);
                            binding.noDataTV.setVisibility(View.VISIBLE);
                        }
                    }
                    // Whichever branch ran above, the list is then shown and the new record
                    // appended.
                    binding.mainRL.setVisibility(View.VISIBLE);
                    binding.noDataTV.setVisibility(View.GONE);
                    matirialOutwordDataList.add(matirialOutwordAddSuccess.getData());
                    // The adapter holds this same list object, so notifying it is enough to show
                    // the added row.
                    adapter.notifyDataSetChanged();
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    // The toast shows the server's own message.
                    Toasty.success(this, matirialOutwordAddSuccess.getMessage(), Toast.LENGTH_SHORT).show();
                } else {

                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    // A rejected add leaves the list untouched and shows the server's message.
                    Toasty.error(this, matirialOutwordAddSuccess.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (resultObject instanceof Customer) {
                Customer customer = (Customer) resultObject;
                // A non-"200" customer response neither dismisses the dialog nor changes
                // customerData.
                if (customer.getStatusCode().equals("200")) {
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    // The customer list is replaced only on status "200" with data. Otherwise it
                    // keeps its previous contents.
                    if (customer.getData() != null)
                        customerData = customer.getData();
                }
            }
        }
    }

    @Override
    public void onErrorResultCallBack(Object error) {
        // A failed request has shown its error; the wait ends.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * The mode-tagged callback form needs no action here.
     */
    @Override
    public void onResultCallBack(Object result, int mode) {

    }

}
