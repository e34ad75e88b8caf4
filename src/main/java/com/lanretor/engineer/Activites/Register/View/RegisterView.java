/*
 * Declares the register screen's two actions, register and showPasswword.
 */
package com.lanretor.engineer.Activites.Register.View;

public interface RegisterView {

    void register();

    void showPasswword();

}
