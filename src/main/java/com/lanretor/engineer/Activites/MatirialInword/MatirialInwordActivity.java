/*
 * Lists the signed-in engineer's material inward records, filters them from a search box, adds
 * records through a dialog, opens the detail screen for a tapped record and exports the list to an
 * .xls file opened in an outside viewer. onCreate reads the engineer JSON from shared preferences
 * and, when online, shows a progress dialog and starts two repository requests, one for the inward
 * list and one for the customers. Their replies and the reply to an add all come through
 * onResultCallBack, which tells them apart by type; dialog and row events come through onEvent.
 * The record list is shared by the adapter, the add path and the export, so replacing the list
 * means building a new adapter.
 */
package com.lanretor.engineer.Activites.MatirialInword;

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
import com.lanretor.engineer.Activites.MaterialInwordDetail.MaterialInwordDetailActivity;
import com.lanretor.engineer.Activites.MatirialInword.View.MaterialInWordView;
import com.lanretor.engineer.Adapter.MatirialInwordAdapter.MatirialInwordAdapter;
import com.lanretor.engineer.Comman.Topbar.TopBarView;
import com.lanretor.engineer.Comman.Topbar.TopBarViewModel;
import com.lanretor.engineer.Interfaces.OnEventCallBack;
import com.lanretor.engineer.Interfaces.ResultCallback;
import com.lanretor.engineer.Model.Customer.Customer;
import com.lanretor.engineer.Model.Customer.CustomerData;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.Engineer.EngineerData;
import com.lanretor.engineer.Model.MatirialInword.MatirialInword;
import com.lanretor.engineer.Model.MatirialInword.MatirialInwordAddSuccess;
import com.lanretor.engineer.Model.MatirialInword.MatirialInwordData;
import com.lanretor.engineer.R;
import com.lanretor.engineer.Retrofit.Repository;
import com.lanretor.engineer.Utils.LanreTorUtils;
import com.lanretor.engineer.Utils.MyDialog;
import com.lanretor.engineer.databinding.ActivityMatirialInwordBinding;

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

public class MatirialInwordActivity extends AppCompatActivity implements MaterialInWordView, TopBarView, OnEventCallBack, ResultCallback {

    private ActivityMatirialInwordBinding binding;
    private TopBarViewModel topBarViewModel;
    /**
     * Starts empty, so an export before the list loads writes only the header row.
     */
    private List<MatirialInwordData> matirialInwordDataList = new ArrayList<>();
    /**
     * Null until a list reply with data arrives; searching does nothing until then.
     */
    private MatirialInwordAdapter adapter;
    private Repository repository;
    private Engineer engineer;
    private String token;
    private EngineerData engineerData;
    private MatirialInwordData inwordData;
    private ProgressDialog progressDialog;
    /**
     * Feeds only the customer picker in the add dialog.
     */
    private List<CustomerData> customerData = new ArrayList<>();
    /**
     * Time in elapsedRealtime milliseconds of the last export that went ahead; starting at 0 lets
     * the first tap through.
     */
    private long mLastClickTime = 0;

    @Override
    public void addMatirialInWord() {
        // TreeMap keeps keys in String order, where the placeholder's leading '-' sorts before
        // letters and digits; it maps to id "0". Two customers with the same name and surname
        // share one key, so only the one put last remains.
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("- Select customer -","0");
        for (CustomerData data : customerData){
            treeMap.put(data.getNome()+" "+data.getCognome(),data.getId());
        }
        MyDialog.addInwordMatirial(this,"",engineerData,treeMap,this);

    }

    @Override
    public void back() {
        onBackPressed();
    }

    @Override
    public void dowunload() {
       // The toast shows on every tap, even one the guard below ignores.
       Toast.makeText(this,"Downloading..",Toast.LENGTH_SHORT).show();
        // Taps within one second of the last accepted export are dropped: with an accepted tap at
        // 5000 ms, a tap at 5600 returns here and one at 6100 goes ahead. Only accepted taps move
        // mLastClickTime.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
      exportToExcel(matirialInwordDataList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_matirial_inword);
        topBarViewModel = new TopBarViewModel("Material Inward");
        progressDialog = MyDialog.showProgress(this);
        binding.setView(this);
        binding.topbar.setViewModel(topBarViewModel);
        binding.topbar.setView(this);
        repository = Repository.getInstance();
        repository.setRepo(this.getApplication());
        // If no engineer has been stored, nothing is loaded and the adapter stays null.
        String engineerString = LanreTorUtils.getInstance().getFromSharedPreference(this,"ENGINEER");
        engineer = new Gson().fromJson(engineerString,Engineer.class);
        if (engineer != null) {
            token = engineer.getToken();
            engineerData = engineer.getData();
            if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
                if (progressDialog != null) {
                    // The two requests share this one dialog; the list reply dismisses it on every
                    // path, the customer reply only on a "200".
                    progressDialog.show();
                    repository.getMatirialInwords(engineerData.getId(), token, this,this);
                    repository.getCustomerData(engineerData.getId(),token,this,this);
                }
            } else {
                Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
        }
        // Both submitting and each change of text refilter the adapter's rows.
        binding.searchView .setOnQueryTextListener(new SearchView.OnQueryTextListener() {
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
                if (adapter!=null)
                    adapter.getFilter().filter(query);

            }

        });

    }

    @Override
    public void onErrorResultCallBack(Object errorThrowable) {
        // A failed request has shown its error; the wait ends.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onEvent(int eventCode) {

    }

    @Override
    public void onEvent(int eventCode, Object value) {
        // saveRL comes from the add dialog and posts the new record; versionItem comes from a
        // tapped row and opens its detail screen.
        if (eventCode == R.id.saveRL){
            if (value != null){
                inwordData = (MatirialInwordData) value;
                if (LanreTorUtils.getInstance().isNetworkAvailable(this)){
                    if (progressDialog != null) {
                        // The add reply in onResultCallBack dismisses this dialog.
                        progressDialog.show();
                        repository.addMatirialInword(token,this, inwordData,this);
                    }
                }
                else {
                    Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        }else if(eventCode ==R.id.versionItem){
            if (value != null){
                inwordData = (MatirialInwordData) value;
                Intent intent = new Intent(this,MaterialInwordDetailActivity.class);
                // The detail screen reads the record back under this same key.
                intent.putExtra("materialInword",inwordData);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResultCallBack(Object value) {
        // Replies are told apart by their runtime type, and the status code is compared as the
        // string "200".
        if (value != null){
          if (value instanceof MatirialInword){
              MatirialInword matirialInword = (MatirialInword) value;
              if (matirialInword.getStatusCode().equals("200")){
                  // The list reference changes here, so a new adapter is built for it rather than
                  // notifying the old one.
                  matirialInwordDataList = matirialInword.getData();
                  if (matirialInwordDataList != null) {
                      binding.mainRL.setVisibility(View.VISIBLE);
                      binding.noDataTV.setVisibility(View.GONE);
                      adapter = new MatirialInwordAdapter(this,matirialInwordDataList,this);
                      // Saves the ID of the last record, for example the one at index 2 when three
                      // arrive; the empty check avoids reading index -1.
                      if (!matirialInwordDataList.isEmpty())
                          LanreTorUtils.getInstance().saveToSharedPreference(this,"MATIRIALINWARD_COUNT",matirialInwordDataList.get(matirialInwordDataList.size()-1).getID());
                      binding.matirialInWordRecycleView.setAdapter(adapter);
                      if (progressDialog != null && progressDialog.isShowing())
                          progressDialog.dismiss();
                      // Returning skips the no-data views set further down.
                      return;
                  }
                  // A "200" without data leaves an empty list, so a later add or export has one.
                  matirialInwordDataList = new ArrayList<>();
                  if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
              }else{
                  if (progressDialog != null && progressDialog.isShowing())
                      progressDialog.dismiss();
              }
              // Reached for a non-200 reply or a "200" without data, both shown as no data.
              binding.mainRL.setVisibility(View.GONE);
              binding.noDataTV.setVisibility(View.VISIBLE);
          }else if (value instanceof MatirialInwordAddSuccess){
               MatirialInwordAddSuccess matirialInwordAddSuccess = (MatirialInwordAddSuccess) value;
               if (matirialInwordAddSuccess.getStatusCode().equals("200")){
                   if (progressDialog != null && progressDialog.isShowing())
                       progressDialog.dismiss();

                 if (matirialInwordDataList != null){
                     // With an empty list no adapter may exist yet, for example after a "200"
                     // without data, so one is made before the new record is appended and notified
                     // below.
                     if (matirialInwordDataList.size()==0){
                         matirialInwordDataList = new ArrayList<>();
                         adapter = new MatirialInwordAdapter(this,matirialInwordDataList,this);
                         binding.matirialInWordRecycleView.setAdapter(adapter);
                     }else{
                         if (progressDialog != null && progressDialog.isShowing())
                             progressDialog.dismiss();
                         binding.mainRL.setVisibility(View.GONE);
                         binding.noDataTV.setVisibility(View.VISIBLE);
                     }
                 }
                 binding.mainRL.setVisibility(View.VISIBLE);
                 binding.noDataTV.setVisibility(View.GONE);
                 // Appends to the same list the adapter holds, so notifying it is enough to show
                 // the new row.
                 matirialInwordDataList.add(matirialInwordAddSuccess.getData());
                 adapter.notifyDataSetChanged();
                 Toasty.success(this,matirialInwordAddSuccess.getMessage(),Toast.LENGTH_SHORT).show();
               }else{
                   if (progressDialog != null && progressDialog.isShowing())
                       progressDialog.dismiss();

                   Toasty.error(this,matirialInwordAddSuccess.getMessage(),Toast.LENGTH_SHORT).show();
               }
          }else if (value instanceof Customer){
              Customer customer = (Customer) value;
              // The customer list is kept only for the add dialog's picker. A non-200 status, or
              // a "200" without data, leaves the previous list in place.
              if (customer.getStatusCode().equals("200")){
                  // A non-200 customer reply does not dismiss the progress dialog.
                  if (progressDialog != null && progressDialog.isShowing())
                      progressDialog.dismiss();
                  if (customer.getData() != null)
                      customerData = customer.getData();
              }
          }
        }
    }

    @Override
    public void onResultCallBack(Object value, int page) {

    }
    /**
     * Writes a header row and then one row per record to MatirialInword.xls in the
     * LanretorEnginner folder on external storage, then opens that file. Columns are id, engineer
     * name, material taken, use, return and date, in that order.
     */
    private void exportToExcel(List<MatirialInwordData> list) {
        final String fileName = "MatirialInword.xls";

        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/LanretorEnginner");
        // If the folder still does not exist, creating the workbook throws IOException, which is
        // handled below.
        if (!folder.isDirectory())
            folder.mkdirs();

        File file = new File(folder, fileName);
        WorkbookSettings wbSettings = new WorkbookSettings();
        wbSettings.setLocale(new Locale("en", "EN"));
        WritableWorkbook workbook;
        try {
            workbook = Workbook.createWorkbook(file, wbSettings);
            //Excel sheet name. 0 represents first sheet
            WritableSheet sheet = workbook.createSheet("MatirialInword", 0);
            // column and row
            try {
                sheet.addCell(new Label(0, 0, getResources().getString(R.string.id)));
                sheet.addCell(new Label(1, 0, getResources().getString(R.string.engineer_name)));
                sheet.addCell(new Label(2, 0, getResources().getString(R.string.matirial_taken)));
                sheet.addCell(new Label(3, 0, getResources().getString(R.string.matirial_use)));
                sheet.addCell(new Label(4, 0, getResources().getString(R.string.matirial_return)));
                sheet.addCell(new Label(5, 0, getResources().getString(R.string.matirial_inword_date)));
                // Row 0 holds the headers, so record i goes on row i + 1; three records fill rows
                // 1 to 3.
                for (int i = 0; i < list.size(); i++) {
                    MatirialInwordData matirialInwordData = list.get(i);
                    // Appending "" turns a null ID into the text "null"; the other columns pass
                    // their values as they are.
                    sheet.addCell(new Label(0, i + 1, matirialInwordData.getID()+""));
                    sheet.addCell(new Label(1, i + 1, matirialInwordData.getEngineerName()));
                    sheet.addCell(new Label(2, i + 1, matirialInwordData.getMaterialTaken()));
                    sheet.addCell(new Label(3, i + 1, matirialInwordData.getMaterialUse()));
                    sheet.addCell(new Label(4, i + 1, matirialInwordData.getMaterialReturn()));
                    sheet.addCell(new Label(5, i + 1, matirialInwordData.getDate()));

                }
            } catch (RowsExceededException e) {
                e.printStackTrace();
            } catch (WriteException e) {
                e.printStackTrace();
            }
            // Writing can throw IOException, which the outer catch handles.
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
        // Reached only when the workbook was written without an IOException.
        openExcel(file);
    }

    private void openExcel(File file) {
        // The path is rebuilt from the same folder and file name used by exportToExcel, so both
        // must change together.
        File excelpath = new File(Environment.getExternalStorageDirectory()+"/LanretorEnginner"+ "/"+ "MatirialInword.xls");
        // The authority given is the package name, so the app's FileProvider has to be declared
        // under that authority.
        Uri path = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName(), excelpath);
        Intent excelIntent = new Intent(Intent.ACTION_VIEW);
        // The viewer gets read access to the content URI only through this flag.
        excelIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        excelIntent.setDataAndType(path, "application/vnd.ms-excel");

        try {
            startActivity(excelIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No Application Available to View Excel", Toast.LENGTH_SHORT).show();
        }
    }

}
