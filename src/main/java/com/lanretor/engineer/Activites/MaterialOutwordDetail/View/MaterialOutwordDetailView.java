/*
 * Lets the outward detail layout ask its activity to delete or edit the record.
 */
package com.lanretor.engineer.Activites.MaterialOutwordDetail.View;

public interface MaterialOutwordDetailView {
    void delete();
    void edit();
}
