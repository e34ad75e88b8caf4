/*
 * Validates login input, sends it through the repository with itself as the result callback, and
 * shows a progress dialog while waiting. A successful Engineer result is stored as JSON under
 * "ENGINEER" and then routes the user to OTP verification, password reset or the dashboard,
 * depending on two flags. On the dashboard path it also creates and then signs into a Firebase
 * account and stores the user id. A non-200 status shows the server message, and the error
 * callback only dismisses the dialog. The context must be an Activity, since every routing path
 * casts it to finish the screen.
 */
package com.lanretor.engineer.Activites.Login.ViewModel;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.lanretor.engineer.Activites.Dashboard.DashboardActivity;
import com.lanretor.engineer.Activites.OTP.OtpVerificationActivity;
import com.lanretor.engineer.Activites.ResetPassword.ResetPasswordActivity;
import com.lanretor.engineer.Interfaces.ResultCallback;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.Engineer.EngineerData;
import com.lanretor.engineer.Model.User.User;
import com.lanretor.engineer.Retrofit.Repository;
import com.lanretor.engineer.Utils.LanreTorUtils;
import com.lanretor.engineer.Utils.MyDialog;

import es.dmoral.toasty.Toasty;

public class LoginViewModel extends BaseObservable implements ResultCallback {
    private Context context;
    private Repository repository;
    private Application application;
    private User user;
    public final ObservableField<String> userName = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>("");
    private FirebaseAuth firebaseAuth;
    /**
     * Created in loginRequest and read by both result callbacks; each branch that ends the request
     * dismisses it only if it is still showing.
     */
    private ProgressDialog progressDialog;

    public LoginViewModel(Context context, Application application, FirebaseAuth firebaseAuth) {
        this.context = context;
        repository = Repository.getInstance();
        repository.setRepo(application);
        this.application = application;
        this.firebaseAuth = firebaseAuth;
    }

    public void loginRequest(String user, String pass) {
        // Kept in a field because the Firebase step reads the password from it after the response
        // arrives.
        this.user = new User(user, pass);
        // Only codes "1", "2" and "4" stop the request with a warning; any other code falls
        // through to the network request.
        if (this.user.isIputDataInvalid().equals("1"))
            Toasty.warning(context, "Please enter username", Toast.LENGTH_SHORT).show();
        else if (this.user.isIputDataInvalid().equals("2"))
            Toasty.warning(context, "Please enter password", Toast.LENGTH_SHORT).show();
        else if (this.user.isIputDataInvalid().equals("4"))
            Toasty.warning(context, "Password can't be short", Toast.LENGTH_SHORT).show();
        else {
            // The dialog is shown only once the request is actually sent, so the validation
            // warnings never leave a spinner behind.
            if (LanreTorUtils.getInstance().isNetworkAvailable(context)) {
                progressDialog = MyDialog.showProgress(context);
                progressDialog.show();
                // This object is the callback, so the response comes back through onResultCallBack
                // or onErrorResultCallBack.
                repository.checkLogin(user, pass, context, this);
            } else
                Toasty.error(context, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResultCallBack(Object result) {
        // A null result, or one that is not an Engineer, takes no action here and the progress
        // dialog is not dismissed.
        if (result != null) {
            if (result instanceof Engineer) {
                Engineer engineer = (Engineer) result;
                if (engineer.getStatusCode().equals("200")) {
                    Gson gson = new Gson();
                    String loginData = gson.toJson(engineer);
                    // Saved before routing on every 200 response, so whichever screen comes next,
                    // including the dashboard's onCreate, can read the engineer.
                    LanreTorUtils.getInstance().saveToSharedPreference(context, "ENGINEER", loginData);
                    EngineerData engineerData = engineer.getData();
                    Intent intent;
                    // Verification is checked before the first-login flag: with verified "0" and
                    // isFirst "0", the user goes to OTP verification, not password reset.
                    if (engineerData.getVerified().equals("0")) {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        Toasty.success(context, "" + engineer.getMessage(), Toast.LENGTH_SHORT).show();
                        intent = new Intent(context, OtpVerificationActivity.class);

                    } else if (engineerData.getIsFirst().equals("0")) {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        Toasty.success(context, "" + engineer.getMessage(), Toast.LENGTH_SHORT).show();
                        intent = new Intent(context, ResetPasswordActivity.class);

                    } else {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        Toasty.success(context, "" + engineer.getMessage(), Toast.LENGTH_SHORT).show();
                        // The dashboard path starts and finishes here, then returns early so the
                        // shared start-and-finish after the if chain does not run a second time.
                        intent = new Intent(context, DashboardActivity.class);
                        context.startActivity(intent);
                        ((Activity) context).finish();

                        // The Firebase account takes the engineer's own password. Sign-in follows
                        // once the account creation has answered, and neither listener is tied to
                        // this activity, which is finished above.
                        final String firebasePassword = user.getPassword();
                        firebaseAuth.createUserWithEmailAndPassword(engineerData.getEmail(), firebasePassword)
                                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                                    @Override
                                    public void onComplete(@NonNull Task<AuthResult> task) {
                                        if (task.isSuccessful()) {
                                            Log.d("Constraints", "Login:success : ");
                                        } else {
                                            Log.w("Constraints", "Login:failure", task.getException());

                                        }
                                        // Sign-in runs whether account creation succeeded or
                                        // failed; for example, if the account already exists,
                                        // creation fails and sign-in still runs.
                                        firebaseAuth.signInWithEmailAndPassword(engineerData.getEmail(), firebasePassword)
                                                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<AuthResult> task) {


                                                        // The user id is read from the auth instance rather
                                                        // than the task result; it is stored under
                                                        // FIREBASE_USERID, which the dashboard's logout
                                                        // clears.
                                                        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                                                        if (firebaseUser != null) {
                                                            LanreTorUtils.getInstance().saveToSharedPreference(context, "FIREBASE_USERID", firebaseUser.getUid());

                                                        } else {
                                                            Toasty.error(context, "Firebase is not connected", Toast.LENGTH_SHORT).show();
                                                        }


                                                    }
                                                });
                                    }
                                });

                        return;
                    }
                    // Reached only on the OTP and reset-password paths.
                    context.startActivity(intent);
                    ((Activity) context).finish();
                } else {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    Toasty.error(context, engineer.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * The positional variant is part of ResultCallback but has no use in the login flow.
     */
    @Override
    public void onResultCallBack(Object result, int position) {

    }

    @Override
    public void onErrorResultCallBack(Object result) {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
