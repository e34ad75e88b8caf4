/*
 * Shows one order or repair record, reloads it from the server and lets the engineer start a
 * tracked trip for it. onCreateBaseActivity reads the stored engineer JSON and, if one is present
 * and the network is up, fetches the record by the ID passed in the intent. The answer arrives in
 * onResultCallBack, which builds the view models, sets the status label and enables or greys the
 * start-trip card. startTrip asks for fine location permission; startTrackerService then calls the
 * repository's startTrip, and a Success with code "200" starts TrackerService. isEnable is the
 * flag these steps share: it blocks a second start once tracking is on.
 */
package com.lanretor.engineer.Activites.OrderAndReparationsDetail;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.lanretor.engineer.Activites.OrderAndReparationsDetail.View.OrderReparationDetailView;
import com.lanretor.engineer.Activites.OrderAndReparationsDetail.ViewModel.OrderReparationDetailViewModel;
import com.lanretor.engineer.Comman.Topbar.TopBarView;
import com.lanretor.engineer.Comman.Topbar.TopBarViewModel;
import com.lanretor.engineer.Interfaces.OnEventCallBack;
import com.lanretor.engineer.Interfaces.ResultCallback;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.Engineer.EngineerData;
import com.lanretor.engineer.Model.OrderReparation.Bottom.OrderReparationsData;
import com.lanretor.engineer.Model.OrderReparation.OrderReparationsGetById;
import com.lanretor.engineer.Model.Success;
import com.lanretor.engineer.R;
import com.lanretor.engineer.Retrofit.Repository;
import com.lanretor.engineer.RunTimePermisson.ActivityManagePermission;
import com.lanretor.engineer.RunTimePermisson.PermissionResult;
import com.lanretor.engineer.Serivice.TrackerService;
import com.lanretor.engineer.Utils.LanreTorUtils;
import com.lanretor.engineer.Utils.MyDialog;
import com.lanretor.engineer.databinding.ActivityOrderReparaionDetailBinding;

import es.dmoral.toasty.Toasty;

public class OrderReparationDetailActivity extends ActivityManagePermission
        implements OrderReparationDetailView, TopBarView, OnEventCallBack, ResultCallback {


    /**
     * Only a result with this request code and exactly one grant starts tracking in
     * onRequestPermissionsResult.
     */
    private final static int PERMISSIONS_REQUEST = 1;
    private ActivityOrderReparaionDetailBinding binding;
    private EngineerData engineerData;
    private OrderReparationDetailViewModel orderAndReparationDetailViewModel;
    private Engineer engineer;
    private TopBarViewModel topBarViewModel;
    private Repository repository;
    private ProgressDialog progressDialog;
    /**
     * Starts as the summary passed in the intent and is replaced by the full record once the fetch
     * succeeds, so view() and startTrackerService use whichever one is current.
     */
    private OrderReparationsData orderReparationsData;
    /**
     * Taken from the stored engineer; it stays null when no engineer is saved.
     */
    private String token;
    /**
     * True until the record reports tracking "1" or a trip start succeeds; while false, startTrip
     * ignores taps.
     */
    private boolean isEnable = true;


    @Override
    public void onCreateBaseActivity(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_reparaion_detail);

        // The caller must put the record under "orderReparation", because its ID drives the fetch
        // below.
        orderReparationsData = (OrderReparationsData) getIntent().getSerializableExtra("orderReparation");
        repository = Repository.getInstance();
        repository.setRepo(getApplication());
        String response = LanreTorUtils.getInstance().getFromSharedPreference(
                this, "ENGINEER");
        // When nothing is stored, engineer is null, no request is sent and the view model is never
        // bound.
        engineer = new Gson().fromJson(response, Engineer.class);
        if (engineer != null) {
            token = engineer.getToken();
            engineerData = engineer.getData();
            if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {

                // The dialog is dismissed when an OrderReparationsGetById result or an error arrives.
                progressDialog = MyDialog.showProgress(this);
                // The activity is passed as both context and callback, so the result lands in
                // onResultCallBack or onErrorResultCallBack.
                repository.getOrderReparationsById(orderReparationsData.getID(), token, this, this);
            } else {
                Toasty.error(this, "Please check internet connection").show();
            }
        }

        // The view is bound whether or not the fetch ran, so the top bar's back action works even
        // without data.
        binding.setView(this);
        binding.topbar.setView(this);
    }

    @Override
    public void onPostResumeBaseActivity() {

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
    public void onResumeBaseActivity() {

    }

    @Override
    public void onStartBaseActivity() {

    }

    @Override
    public void back() {
        onBackPressed();
    }


    @Override
    public void onEvent(int viewId) {
        String msg = "";
        // okBtn and updateRL show a success toast and then leave the screen through back().
        switch (viewId) {
            case R.id.okBtn:
                msg = "Deleted Successfully";
                Toasty.success(this, msg).show();
                back();
                break;
            case R.id.updateRL:
                msg = "Updated Successfully";
                Toasty.success(this, msg).show();
                back();
                break;
            case R.id.deliverRL:
                msg = "Delivered Successfully";
                Toasty.success(this, msg).show();

            case R.id.backRL:
                back();
                break;
        }
    }

    @Override
    public void onEvent(int viewId, Object object) {

    }

    @Override
    public void startTrip() {
        // When tracking is already on, the tap does nothing and gives no feedback.
        if (isEnable) {
            askCompactPermissions(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, new PermissionResult() {
                @Override
                public void permissionGranted() {
                    // A grant leads to the server start-trip call, and the service itself starts
                    // only after that call succeeds.
                    startTrackerService();
                }

                @Override
                public void permissionDenied() {
                    Log.d("permissionDenied", "permissionDenied");
                }

                @Override
                public void permissionForeverDenied() {
                    // user has checked on "never ask again"
                    LanreTorUtils.showDialog(OrderReparationDetailActivity.this, getResources()
                            .getString(R.string.phone_stateandstoragr_permission));
                }
            });
        }

    }

    @Override
    public void onResultCallBack(Object result) {
        if (result != null) {
            // Handles two result types: the fetched record and the Success from startTrip. Any
            // other type is ignored.
            if (result instanceof OrderReparationsGetById) {
                orderReparationsData = ((OrderReparationsGetById) result).getData();
                orderAndReparationDetailViewModel = new OrderReparationDetailViewModel(orderReparationsData);
                topBarViewModel=new TopBarViewModel(orderReparationsData.getNominativo());
                binding.setViewModel(orderAndReparationDetailViewModel);
                binding.topbar.setViewModel(topBarViewModel);

                // Maps the status code to a label and colour. Codes other than 5, 0, 3, 2 and 1
                // leave the label as the layout set it.
                if (orderReparationsData.getStatus().equals("5")) {
                    binding.conditionTV.setTextColor(getResources().getColor(R.color.red));
                    binding.conditionTV.setText("Cancelled");
                } else if (orderReparationsData.getStatus().equals("0")) {
                    binding.conditionTV.setTextColor(getResources().getColor(R.color.done));
                    binding.conditionTV.setText("Delivered");
                } else if (orderReparationsData.getStatus().equals("3")) {
                    binding.conditionTV.setTextColor(getResources().getColor(R.color.darkpink));
                    binding.conditionTV.setText("To be deliver");
                } else if (orderReparationsData.getStatus().equals("2")) {
                    binding.conditionTV.setTextColor(getResources().getColor(R.color.oranage));
                    binding.conditionTV.setText("To be approved");
                } else if (orderReparationsData.getStatus().equals("1")) {
                    binding.conditionTV.setTextColor(getResources().getColor(R.color.blue_color_light));
                    binding.conditionTV.setText("In Progress");
                }
                // Tracking "1" greys the card and disables startTrip. Any other value re-enables
                // it with the done colour.
                if(orderReparationsData.getTracking().equals("1")){
                    isEnable=false;
                    binding.startTripCard.setCardBackgroundColor(getResources().getColor(R.color.graywhite));
                }else{
                    isEnable=true;
                    binding.startTripCard.setCardBackgroundColor(getResources().getColor(R.color.done));

                }
                if (progressDialog.isShowing() && progressDialog != null) {
                    progressDialog.dismiss();
                }
            }else if(result instanceof Success){
                Success success=(Success)result;
                // TrackerService starts only when the server answers "200". Any other code shows
                // the server's message instead.
                if(success.getStatusCode().equals("200")){
                    startService(new Intent(this, TrackerService.class));
                    binding.startTripCard.setCardBackgroundColor(getResources().getColor(R.color.graywhite));
                    isEnable=false;
                }else{
                    Toasty.error(this,""+success.getMessage()).show();
                }
            }
        }
    }

    @Override
    public void view() {
        // Shows the fetched record if it has arrived, otherwise the summary from the intent.
        MyDialog.viewOrderAndReparation(this, "", orderReparationsData, this);

    }


    @Override
    public void onResultCallBack(Object result, int requestCode) {

    }

    @Override
    public void onErrorResultCallBack(Object result) {
        // Dismissing here keeps the spinner from staying up after a failed fetch; no message is
        // shown.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    private void startTrackerService() {
        // Does nothing when location services are off.
        if (LanreTorUtils.getInstance().isLocationServiceOn(this)) {
            try {
                if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
                    String firebaseuserid = LanreTorUtils.getInstance().getFromSharedPreference(
                            this, "FIREBASE_USERID");
                    // Sends the order ID, the engineer ID and the stored Firebase user ID; the
                    // answer comes back as a Success in onResultCallBack.
                    repository.startTrip(this, token,orderReparationsData.getID(),engineerData.getId(),  firebaseuserid, this);

                } else {
                    Toasty.error(this, "Please check internet connection").show();

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // Any other outcome, including a denial, closes the activity.
            if (requestCode == PERMISSIONS_REQUEST && grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startTrackerService();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
