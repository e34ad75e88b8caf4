/*
 * Declares two no-argument actions, addMatirialInWord and dowunload, that an implementing screen
 * supplies.
 */
package com.lanretor.engineer.Activites.MatirialInword.View;

public interface MaterialInWordView {

    void addMatirialInWord();

    void dowunload();

}
