/*
 * Registration screen. It inflates the layout, binds a RegisterViewModel and itself as the view,
 * and shows or hides the password as the checkbox changes. Password masking at start comes from
 * the layout. The register action bound from the layout currently shows only a toast.
 */
package com.lanretor.engineer.Activites.Register;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.lanretor.engineer.Activites.Register.View.RegisterView;
import com.lanretor.engineer.Activites.Register.ViewModel.RegisterViewModel;
import com.lanretor.engineer.R;
import com.lanretor.engineer.databinding.ActivityRegisterBinding;

/**
 * Serves both as the checkbox listener and as the RegisterView handler set on the binding.
 */
public class RegisterActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, RegisterView {
    private ActivityRegisterBinding binding;
    private RegisterViewModel registerViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_register);
        registerViewModel = new RegisterViewModel(this);
        binding.setViewModel(registerViewModel);
        binding.setView(this);
        // The listener is attached after binding, so the checkbox's state at inflation does not
        // change the password field.
        binding.showPasswordCheck.setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Unchecked restores masking and checked shows plain text, applied at once to the current
        // input.
        if (!checked) {
            // hide password
            binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            // show password
            binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    @Override
    public void showPasswword() {

    }

    @Override
    public void register() {
        Toast.makeText(this, "Register", Toast.LENGTH_SHORT).show();
    }
}
