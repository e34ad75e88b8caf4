/*
 * Copies one record's fields into observable fields for data binding, once, in the constructor.
 * Later changes to the record are not reflected. The activity binds this only after the fetch
 * succeeds.
 */
package com.lanretor.engineer.Activites.OrderAndReparationsDetail.ViewModel;

import android.databinding.ObservableField;

import com.lanretor.engineer.Model.OrderReparation.Bottom.OrderReparationsData;

public class OrderReparationDetailViewModel {

    /**
     * Each field is created inside setData, so the binding must be set after construction.
     */
    public ObservableField<String> customer,phone,type,model,address,condition,defective,date,statusCode;
    private OrderReparationsData orderReparation;

    public OrderReparationDetailViewModel(OrderReparationsData orderReparation) {
        this.orderReparation = orderReparation;
        setData();
    }
    /**
     * Requires an opening timestamp of at least 10 characters, or substring throws
     * StringIndexOutOfBoundsException. For example, a value starting "yyyy-MM-dd" keeps only those
     * ten characters.
     */
    private void setData(){
        // keep only the date part of the opening timestamp
        String  strDate= orderReparation.getDataApertura().substring(0, 10);
        this.customer=new ObservableField<>(orderReparation.getNominativo());
        this.phone=new ObservableField<>(orderReparation.getTelefono());
        this.type=new ObservableField<>(orderReparation.getCategoria());
        this.model=new ObservableField<>(orderReparation.getModello());
        this.address=new ObservableField<>(orderReparation.getEngineerAddress());


        this.defective=new ObservableField<>(orderReparation.getGuasto());
        this.date=new ObservableField<>(strDate);
        this.statusCode=new ObservableField<>(orderReparation.getCodice());

    }
}
