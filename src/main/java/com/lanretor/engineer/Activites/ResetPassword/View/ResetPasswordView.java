/*
 * Declares the single changePassword action the reset screen implements.
 */
package com.lanretor.engineer.Activites.ResetPassword.View;

public interface ResetPasswordView {
    void changePassword();
}
