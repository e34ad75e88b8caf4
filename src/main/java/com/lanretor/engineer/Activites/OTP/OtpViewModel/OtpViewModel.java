/*
 * Sends an OTP check for the engineer cached in shared preferences and routes to the next screen
 * from the reply. verifyOtp parses the cached "ENGINEER" JSON and checks the network. It then
 * passes the stored mobile number and the given code to the Repository singleton, with this object
 * as the ResultCallback. On a "200" reply, onResultCallBack overwrites the cached engineer JSON
 * and starts one of three activities based on the verified and isFirst flags. The context must be
 * an Activity, because two of the routes cast it to finish the current screen.
 */
package com.lanretor.engineer.Activites.OTP.OtpViewModel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lanretor.engineer.Activites.Dashboard.DashboardActivity;
import com.lanretor.engineer.Activites.OTP.OtpVerificationActivity;
import com.lanretor.engineer.Activites.ResetPassword.ResetPasswordActivity;
import com.lanretor.engineer.Interfaces.ResultCallback;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.Engineer.EngineerData;
import com.lanretor.engineer.Retrofit.Repository;
import com.lanretor.engineer.Utils.LanreTorUtils;

import es.dmoral.toasty.Toasty;

@SuppressWarnings("unused")
public class OtpViewModel implements ResultCallback {

    /**
     * Bindable OTP text that starts empty; verifyOtp receives the code to send as its parameter
     * instead.
     */
    public final ObservableField<String> otp = new ObservableField<>("");
    private Context context;
    private Repository repository;
    /**
     * Holds the engineer parsed on the latest verifyOtp call.
     */
    private Engineer engineer;


    /**
     * Each instance hands the application to the shared Repository singleton before any request is
     * made.
     */
    public OtpViewModel(Context context, Application application) {
        this.context = context;
        repository = Repository.getInstance();
        repository.setRepo(application);
    }

    public void verifyOtp(String otp){
        String engineerString = LanreTorUtils.getInstance().getFromSharedPreference(context, "ENGINEER");
        // If nothing parseable is stored and Gson yields null, the outer else shows the generic
        // error and no request is sent.
        engineer = new Gson().fromJson(engineerString, Engineer.class);
        if (engineer != null ){
            EngineerData engineerData = engineer.getData();
            if (engineerData != null) {
                if (LanreTorUtils.getInstance().isNetworkAvailable(context)) {
                    // The reply arrives asynchronously in onResultCallBack, because this object is
                    // passed as the callback.
                    repository.verifyOtp(engineerData.getMobile(), otp, context,this);
                } else {
                    Toasty.error(context, "Please check internet connection", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toasty.error(context,"Somthing went wrong", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toasty.error(context,"Somthing went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResultCallBack(Object data) {
        if (data != null ) {
            if (data instanceof Engineer) {
                Engineer engineer = (Engineer) data;
                if (engineer.getStatusCode().equals("200")){
                    String value = new Gson().toJson(engineer);
                    // The reply replaces the cached engineer, so later screens read its updated
                    // flags and data.
                    LanreTorUtils.getInstance().saveToSharedPreference(context, "ENGINEER", value);
                    EngineerData engineerData = engineer.getData();
                  // Verification is checked before first login. For example, verified "0" with
                  // isFirst "0" goes back to OTP verification, not to password reset.
                  if (engineerData.getVerified().equals("0")) {
                      Intent intent = new Intent(context, OtpVerificationActivity.class);
                      context.startActivity(intent);
                      ((Activity)context).finish();
                      Toasty.success(context, engineer.getMessage()+"", Toast.LENGTH_SHORT).show();
                  } else if (engineerData.getIsFirst().equals("0")) {
                      Intent intent = new Intent(context, ResetPasswordActivity.class);
                      context.startActivity(intent);
                      ((Activity)context).finish();
                      Toasty.success(context, engineer.getMessage()+"", Toast.LENGTH_SHORT).show();
                  } else {
                      // Unlike the other two routes, this one does not finish the current screen,
                      // so it stays beneath the dashboard.
                      Intent intent = new Intent(context, DashboardActivity.class);
                      context.startActivity(intent);
                      Toasty.success(context, engineer.getMessage()+"", Toast.LENGTH_SHORT).show();
                  }
                } else {
                    // Non-200 replies show the server's message and leave the user on the current
                    // screen.
                    Toasty.error(context, engineer.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onResultCallBack(Object data, int position) {

    }

    @Override
    public void onErrorResultCallBack(Object error) {

    }
}
