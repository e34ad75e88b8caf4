/*
 * Actions the detail layout binds: show the record and start a trip.
 */
package com.lanretor.engineer.Activites.OrderAndReparationsDetail.View;

public interface OrderReparationDetailView {

    void view();

    void startTrip();
}
