/*
 * Shows the engineer's order and reparation list: a horizontal strip of top icons above a list
 * loaded from the server. onCreate binds the top strip and top bar and reads the cached "ENGINEER"
 * JSON. When the network is available, it shows a progress dialog and requests the list with the
 * engineer's id and token. onResultCallBack stores the returned list in Constant, where the
 * strip's Export icon reads it, and binds it to the bottom adapter. Taps on list rows come back
 * through onEvent and open the detail screen for that row.
 */
package com.lanretor.engineer.Activites.OrderAndReparation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lanretor.engineer.Activites.OrderAndReparation.ViewModel.OrderReaprationTopViewModel;
import com.lanretor.engineer.Activites.OrderAndReparationsDetail.OrderReparationDetailActivity;
import com.lanretor.engineer.Adapter.OrderReparations.OrderReparationBottomAdapter;
import com.lanretor.engineer.Comman.Topbar.TopBarView;
import com.lanretor.engineer.Comman.Topbar.TopBarViewModel;
import com.lanretor.engineer.Interfaces.OnEventCallBack;
import com.lanretor.engineer.Interfaces.ResultCallback;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.Engineer.EngineerData;
import com.lanretor.engineer.Model.OrderReparation.Bottom.OrderReparations;
import com.lanretor.engineer.Model.OrderReparation.Bottom.OrderReparationsData;
import com.lanretor.engineer.R;
import com.lanretor.engineer.Retrofit.Repository;
import com.lanretor.engineer.Utils.Constant;
import com.lanretor.engineer.Utils.LanreTorUtils;
import com.lanretor.engineer.Utils.MyDialog;
import com.lanretor.engineer.databinding.ActivityOrderAndReparationBinding;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class OrderAndReparationActivity extends AppCompatActivity implements  TopBarView, OnEventCallBack, ResultCallback {

    private ActivityOrderAndReparationBinding binding;
    private OrderReaprationTopViewModel orderReaprationTopViewModel;
    private OrderReparationBottomAdapter adapter;
    private ProgressDialog progressDialog;
    private Repository repository;
    private Engineer engineer;
    private EngineerData engineerData;
    private TopBarViewModel topBarViewModel;
    private String token;
    /**
     * Starts empty and is replaced by the list from the server response.
     */
    private List<OrderReparationsData> orderReparationsDataList = new ArrayList<>();

    /**
     * Back action for the top bar; it delegates to the standard back handling.
     */
    public void back() {
        onBackPressed();
    }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DataBindingUtil.setContentView(this,R.layout.activity_order_and_reparation);
        // A null state makes the top strip build its default icons rather than restore saved ones.
        orderReaprationTopViewModel = new OrderReaprationTopViewModel(this, null);
        topBarViewModel = new TopBarViewModel("My Orders");
        // The dialog is created here but shown only when the request is actually sent.
        progressDialog = MyDialog.showProgress(this);
        binding.setTopViewModel(orderReaprationTopViewModel);
        binding.topbar.setView(this);
        binding.topbar.setViewModel(topBarViewModel);
        repository = Repository.getInstance();
        repository.setRepo(this.getApplication());
        String engineerString = LanreTorUtils.getInstance().getFromSharedPreference(this, "ENGINEER");
        engineer = new Gson().fromJson(engineerString, Engineer.class);
        // With no cached engineer, no request is made and no message is shown.
        if (engineer != null) {
            token =engineer.getToken();
            engineerData = engineer.getData();
            if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
                // The request is sent only inside this check, so a null dialog also means no
                // fetch.
                if (progressDialog != null) {
                    progressDialog.show();
                    // This activity is passed for both trailing arguments; the reply returns
                    // through onResultCallBack or onErrorResultCallBack.
                    repository.getOrderReparations(engineerData.getId(), token, this, this);
                }
            } else {
                Toasty.error(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
            }
        }
  }

    @Override
    public void onEvent(int id) {

    }

    @Override
    public void onEvent(int id, Object data) {
        // Only row taps with the versionItem id are handled; other ids fall through with no
        // effect.
        switch (id) {
            case R.id.versionItem:
                if (data instanceof OrderReparationsData) {
                    OrderReparationsData orderReparationsData = (OrderReparationsData) data;
                    Intent intent = new Intent(this, OrderReparationDetailActivity.class);
                    // The row object travels as an intent extra, so OrderReparationsData must be
                    // Parcelable or Serializable.
                    intent.putExtra("orderReparation", orderReparationsData);
                    startActivity(intent);
                }
                break;
        }

    }

    @Override
    public void onResultCallBack(Object data) {
        // Replies of any other type are ignored, and the progress dialog stays on screen.
        if (data != null) {
            if (data instanceof OrderReparations) {
                OrderReparations orderReparations = (OrderReparations) data;
                if (orderReparations != null) {
                    orderReparationsDataList = orderReparations.getData();
                    if (orderReparationsDataList != null) {
                        // The Export icon in OrderReparationTopItemViewModel reads this list
                        // through Constant.getItems, so an export reflects the most recently
                        // loaded list.
                        Constant.setItems(orderReparationsDataList);
                        adapter = new OrderReparationBottomAdapter(this, orderReparationsDataList, this);
                        binding.bottomRecycler.setAdapter(adapter);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } else {
                        // Only null data reaches here; an empty but non-null list takes the branch
                        // above and shows an empty list without this message.
                        binding.noDataTV.setVisibility(View.VISIBLE);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                } else {
                    binding.noDataTV.setVisibility(View.VISIBLE);
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        }
    }

    @Override
    public void onResultCallBack(Object data, int position) {

    }

    @Override
    public void onErrorResultCallBack(Object error) {
        // Only an empty-string error dismisses the dialog; other error values leave it showing.
        if (error instanceof String && error.equals("")) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
