package com.lanretor.engineer.Activites.OTP;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lanretor.engineer.Activites.OTP.OtpVIew.OtpView;
import com.lanretor.engineer.Activites.OTP.OtpViewModel.OtpViewModel;
import com.lanretor.engineer.R;
import com.lanretor.engineer.databinding.ActivityOtpVerificationBinding;

/**
 * OTP screen. The submit button sends the PIN typed in the pin field to the view model, which
 * checks it with the server for the stored engineer's mobile number.
 */
public class OtpVerificationActivity extends AppCompatActivity implements OtpView {

    private ActivityOtpVerificationBinding binding;

    private OtpViewModel otpViewModel;

    @Override
    public void verifyOtp() {
        String otp = binding.txtPinEntry.getText().toString();
        otpViewModel.verifyOtp(otp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verification);

        otpViewModel = new OtpViewModel(this, getApplication());

        binding.setViewModel(otpViewModel);

        binding.setView(this);
    }
}
