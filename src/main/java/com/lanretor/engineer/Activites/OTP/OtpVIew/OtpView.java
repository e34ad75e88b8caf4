/*
 * Declares the single parameterless verifyOtp callback that an implementing view provides.
 */
package com.lanretor.engineer.Activites.OTP.OtpVIew;

public interface OtpView {
    void verifyOtp();
}
