/*
 * Lets the detail layout ask its activity to delete or edit the shown record.
 */
package com.lanretor.engineer.Activites.MaterialInwordDetail.View;

public interface MaterialInwordDetailView {
    void delete();
    void edit();
}
