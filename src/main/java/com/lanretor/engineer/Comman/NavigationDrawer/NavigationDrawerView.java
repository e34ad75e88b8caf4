package com.lanretor.engineer.Comman.NavigationDrawer;

/**
 * The items of the side menu.
 */
public interface NavigationDrawerView {
    void orderAndReparations();

    void matirialOutword();

    void matirialInword();

    void runnigNotesAndImages();

    void logout();
}
