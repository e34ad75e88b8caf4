/*
 * Submit callback the login layout invokes, implemented by LoginActivity.
 */
package com.lanretor.engineer.Activites.Login.View;

public interface LoginView {
    void loginData();
}
