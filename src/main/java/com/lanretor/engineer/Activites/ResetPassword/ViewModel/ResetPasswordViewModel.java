/*
 * Carries out a password reset for the signed-in engineer and routes the user by the reply.
 * resetPassword reads the engineer saved as JSON under ENGINEER, takes its mobile number and sends
 * it with the new password to the repository, registering this object as the callback.
 * onResultCallBack stores the returned engineer back under the same key and opens OTP
 * verification, this reset screen or login depending on the verified and isFirst flags. The
 * context must be an Activity, since each successful route finishes it.
 */
package com.lanretor.engineer.Activites.ResetPassword.ViewModel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lanretor.engineer.Activites.Login.LoginActivity;
import com.lanretor.engineer.Activites.OTP.OtpVerificationActivity;
import com.lanretor.engineer.Activites.ResetPassword.ResetPasswordActivity;
import com.lanretor.engineer.BR;
import com.lanretor.engineer.Interfaces.ResultCallback;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.Engineer.EngineerData;
import com.lanretor.engineer.Retrofit.Repository;
import com.lanretor.engineer.Utils.LanreTorUtils;

import es.dmoral.toasty.Toasty;

public class ResetPasswordViewModel extends BaseObservable implements ResultCallback {

    /**
     * These bindable holders start empty; resetPassword takes its password as an argument rather
     * than from these fields.
     */
    public final ObservableField<String> newPassword = new ObservableField<>("");

    public final ObservableField<String> confirmPassword = new ObservableField<>("");

    private Context context;

    private Repository repository;

    private boolean checked;

    private Engineer engineer;

    public ResetPasswordViewModel(Context context, Application application) {
        this.context = context;
        // Gets the repository through getInstance and hands it the application before any request
        // is made.
        repository = Repository.getInstance();
        repository.setRepo(application);
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    public void resetPassword(String newPassword) {
        // Reads the engineer stored at login; a missing entry, or one without data, stops here
        // with an error toast and no request.
        String loginEngineer = LanreTorUtils.getInstance().getFromSharedPreference(context, "ENGINEER");
        Gson gson = new Gson();
        engineer = gson.fromJson(loginEngineer, Engineer.class);

        if (engineer == null || engineer.getData() == null) {
            Toasty.error(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
            return;
        }
        EngineerData engineerData = engineer.getData();
        // The network check runs before the request, so offline attempts only show a toast.
        if (LanreTorUtils.getInstance().isNetworkAvailable(context)) {
            repository.resetPassword(engineerData.getMobile(), newPassword, context, this);
        } else {
            Toasty.error(context, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResultCallBack(Object error) {

    }

    @Override
    public void onResultCallBack(Object data) {
        Toast toast = null;
        if (data != null) {
            if (data instanceof Engineer) {
                Engineer user = (Engineer) data;
                // Only status "200" counts as success; any other code shows the server's message
                // as an error and navigates nowhere.
                if (user.getStatusCode().equals("200")) {
                    Gson gson = new Gson();
                    String engineerJson = gson.toJson(user);
                    // Overwrites the stored ENGINEER JSON with the reply, so later reads of
                    // ENGINEER, such as in resetPassword, get the reply's values.
                    LanreTorUtils.getInstance().saveToSharedPreference(context, "ENGINEER", engineerJson);

                    EngineerData engineerData = user.getData();
                    // Routing by flags: verified "0" goes to OTP verification; otherwise isFirst
                    // "0" reopens ResetPasswordActivity, and anything else goes to LoginActivity.
                    // For example, verified "1" with isFirst "1" lands on login.
                    if (engineerData.getVerified().equals("0")) {
                        Intent intent = new Intent(context, OtpVerificationActivity.class);
                        context.startActivity(intent);
                        ((Activity) context).finish();
                        toast = Toasty.success(context, "" + user.getMessage(), Toast.LENGTH_SHORT);
                    } else {
                        if (engineerData.getIsFirst().equals("0")) {
                            Intent intent = new Intent(context, ResetPasswordActivity.class);
                            context.startActivity(intent);
                            ((Activity) context).finish();
                            toast = Toasty.success(context, "" + user.getMessage(), Toast.LENGTH_SHORT);
                        } else {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                            ((Activity) context).finish();
                            toast = Toasty.success(context, "" + user.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                } else {
                    toast = Toasty.error(context, user.getMessage(), Toast.LENGTH_SHORT);
                }
            }
        }
        // One show at the end covers every branch; data that is null or not an Engineer leaves
        // toast null and shows nothing.
        if (toast != null)
            toast.show();
    }

    @Override
    public void onResultCallBack(Object data, int statusCode) {

    }
}
