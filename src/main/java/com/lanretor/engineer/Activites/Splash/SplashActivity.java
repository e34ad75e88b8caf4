package com.lanretor.engineer.Activites.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.lanretor.engineer.Activites.Dashboard.DashboardActivity;
import com.lanretor.engineer.Activites.Login.LoginActivity;
import com.lanretor.engineer.Activites.OTP.OtpVerificationActivity;
import com.lanretor.engineer.Activites.ResetPassword.ResetPasswordActivity;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.Engineer.EngineerData;
import com.lanretor.engineer.R;
import com.lanretor.engineer.RunTimePermisson.ActivityManagePermission;
import com.lanretor.engineer.RunTimePermisson.PermissionResult;
import com.lanretor.engineer.Utils.Constant;
import com.lanretor.engineer.Utils.LanreTorUtils;

/**
 * Asks for permissions and, after a fixed delay, routes to the next screen based on the saved
 * engineer session.
 */
public class SplashActivity extends ActivityManagePermission {
    private Engineer engineer;
    private EngineerData engineerData;
    /** Runs the delayed start of the next screen; dropped when this screen is destroyed. */
    private final Handler handler = new Handler();
    @Override
    public void onCreateBaseActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_splash);
        //Here we have stored user data in Prefrence in json Format//
        String data = LanreTorUtils.getInstance().getFromSharedPreference(this, "ENGINEER");
        // Gson returns null here when nothing is stored, which sends the user to login.
        engineer=new Gson().fromJson(data,Engineer.class);

        //here we are asking permissions
        askCompactPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"},
                new PermissionResult() {
                    @Override
                    public void permissionGranted() {
                    }
                    @Override
                    public void permissionDenied() {
                        Log.d("permissionDenied","permissionDenied");
                    }

                    @Override
                    public void permissionForeverDenied() {
                        // user has check the check box "never ask again"
                        // you need to open setting manually if you really need it
                        LanreTorUtils.showDialog(SplashActivity.this,getResources().getString(R.string.phone_stateandstoragr_permission));
                    }
                });

        //Here we are starting mainscreen on the basis of which user session exist or not
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                // When an engineer is stored, its data and both flags must be non-null, because
                // equals is called on them directly.
                if (engineer!=null)
                {
                    //Checking whether a token exists
                    if (engineer.getToken()!=null)
                    {                        // here checking its status like first login or verified or not
                        engineerData=engineer.getData();

                        // With a token, a first login goes to reset password before the verified
                        // flag is checked.
                        if (engineerData.getIsFirst().equals("0") )
                        {
                            intent = new Intent(SplashActivity.this, ResetPasswordActivity.class);
                        }
                        else if (engineerData.getVerified().equals("0"))
                        {
                            intent = new Intent(SplashActivity.this, OtpVerificationActivity.class);
                        }
                        else
                        {
                            intent = new Intent(SplashActivity.this, DashboardActivity.class);
                        }
                    }
                    else
                    {
                        //Here Going to check Engineer is verified or not and is for first time or Not
                        engineerData = engineer.getData();

                        // Without a token the order is reversed: unverified goes to OTP first,
                        // then a first login goes to reset password, else to login.
                        if (engineerData.getVerified().equals("0") )
                        {
                            intent = new Intent(SplashActivity.this, OtpVerificationActivity.class);
                        }
                        else if (engineerData.getIsFirst().equals("0"))
                        {
                            intent = new Intent(SplashActivity.this, ResetPasswordActivity.class);
                        }
                         else
                        {
                            intent = new Intent(SplashActivity.this, LoginActivity.class);
                        }
                    }
                }
                else
                {
                    intent = new Intent(SplashActivity.this, LoginActivity.class);
                }
                startActivity(intent);
                // This must follow startActivity directly so the fade applies to this transition.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                // Finishing removes the splash screen, so back does not return to it.
                finish();
            }
        }, Constant.SPLASH_TIME_OUT);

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
        handler.removeCallbacksAndMessages(null);

    }

    @Override
    public void onPostResumeBaseActivity() {

    }

}
