/*
 * Declares two parameterless void callbacks, addMatrialOutword and dowunload, for an implementing
 * view.
 */
package com.lanretor.engineer.Activites.MatirialOutword.View;

public interface MatirialOutwordView {

    void addMatrialOutword();
    void dowunload();
}
