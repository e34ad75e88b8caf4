/*
 * Runs the password reset screen: two password fields, a show-password checkbox and a
 * change-password card, all wired through data binding. A single text watcher on both fields keeps
 * isEnable true only while they are non-empty and equal, and recolours the card to match.
 * changePassword then hands the new password to ResetPasswordViewModel, which calls the repository
 * and navigates on the reply. The back key asks for confirmation before moving the user to the
 * home screen.
 */
package com.lanretor.engineer.Activites.ResetPassword;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.lanretor.engineer.Activites.ResetPassword.View.ResetPasswordView;
import com.lanretor.engineer.Activites.ResetPassword.ViewModel.ResetPasswordViewModel;
import com.lanretor.engineer.R;
import com.lanretor.engineer.databinding.ActivityResetPasswordBinding;

public class ResetPasswordActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, ResetPasswordView {

    private ActivityResetPasswordBinding binding;

    /**
     * Written only by the text watcher in onCreate.
     */
    private boolean isEnable = false;
    private ResetPasswordViewModel resetPasswordViewModel;


    @Override
    public void changePassword() {
        // isEnable is set by the fields' watcher. Until both fields have been edited into a
        // match, this does nothing.
        if (isEnable) {
            String mNewpassword = binding.newPassword.getText().toString();
            resetPasswordViewModel.resetPassword(mNewpassword);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling: super.onBackPressed is never called, so back alone
        // never finishes this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit");
        builder.setMessage("Are you sure you want to exit?");
        // Pressing back while the dialog shows dismisses it, the same outcome as No.
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // Yes launches the home screen as a new task; this activity is sent behind it
                // rather than finished.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows both fields as plain text, unchecked masks them again; both fields change
        // together so their display matches.
        if (isChecked) {
            binding.newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);

        // Passes the activity itself, not the application context: the view model casts its
        // context to Activity to finish this screen after a successful reset.
        resetPasswordViewModel = new ResetPasswordViewModel(this, getApplication());

        binding.setViewModel(resetPasswordViewModel);

        binding.setView(this);

        binding.showPasswordCheck.setOnCheckedChangeListener(this);

        // Both fields are watched, so editing either one re-checks the match.
        TextWatcher passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Worked case: new "abc" with confirm "abc" enables and colours the card with
                // login_button_background; confirm "ab", or either field empty, disables and greys
                // it. Reading both EditTexts rather than s lets one watcher serve both fields.
                if (!binding.newPassword.getText().toString().equals("") && !binding.confirmPassword.getText().toString().equals("") &&
                        binding.newPassword.getText().toString().equals(binding.confirmPassword.getText().toString())) {
                    isEnable = true;
                    binding.changePasswordCard.setCardBackgroundColor(getResources().getColor(R.color.login_button_background));

                } else {
                    isEnable = false;
                    binding.changePasswordCard.setCardBackgroundColor(getResources().getColor(R.color.graywhite));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.newPassword.addTextChangedListener(passwordWatcher);
        binding.confirmPassword.addTextChangedListener(passwordWatcher);
    }


}
