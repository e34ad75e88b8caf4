package com.lanretor.engineer.Comman.DashboardSidePanel;

/**
 * The dashboard's menu button and tiles.
 */
public interface DashboardSidePanel {
    void openMenu();

    void orderAndReparations();

    void matirialOutword();

    void matirialInword();

    void runnigNotesAndImages();

    void logout();
}
