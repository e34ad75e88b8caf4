/*
 * Shows the login form and builds a LoginViewModel around the activity, the application and the
 * FirebaseAuth instance, then binds both the view model and this activity into the layout. The
 * layout calls loginData, which reads the typed username and password and passes them to the view
 * model when the device is online.
 */
package com.lanretor.engineer.Activites.Login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.lanretor.engineer.Activites.Login.View.LoginView;
import com.lanretor.engineer.Activites.Login.ViewModel.LoginViewModel;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.Engineer.EngineerData;
import com.lanretor.engineer.R;
import com.lanretor.engineer.Utils.LanreTorUtils;
import com.lanretor.engineer.databinding.ActivityLoginBinding;

import es.dmoral.toasty.Toasty;

public class LoginActivity extends AppCompatActivity implements LoginView {
    private LoginViewModel loginViewModel;
    private ActivityLoginBinding activityLoginBinding;
    private FirebaseAuth firebaseAuth;
    private Engineer engineer;
    private EngineerData engineerData;
    private String token;

    @Override
    public void loginData() {
        String user = activityLoginBinding.userName.getText().toString();
        String pass = activityLoginBinding.password.getText().toString();

        // The view model checks connectivity again before sending; offline, only a warning toast
        // appears and nothing is sent.
        if (LanreTorUtils.getInstance().isNetworkAvailable(this))
            loginViewModel.loginRequest(user, pass);
        else
            Toasty.warning(LoginActivity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        firebaseAuth = FirebaseAuth.getInstance();

        // The activity is passed as the view model's context; the view model later casts it to
        // Activity to finish this screen after routing.
        loginViewModel = new LoginViewModel(this, getApplication(), firebaseAuth);

        activityLoginBinding.setLoginviewmodel(loginViewModel);
        activityLoginBinding.setLoginview(this);
    }
}
