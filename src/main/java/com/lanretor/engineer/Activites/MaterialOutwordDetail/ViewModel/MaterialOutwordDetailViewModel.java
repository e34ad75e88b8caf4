/*
 * Copies the six string values of one material outward record into observable fields for the
 * detail layout. They are set once in the constructor, and after an edit the activity binds a
 * fresh instance rather than changing these fields.
 */
package com.lanretor.engineer.Activites.MaterialOutwordDetail.ViewModel;

import android.databinding.ObservableField;

import com.lanretor.engineer.Model.MatirialOutword.MatirialOutwordData;

public class MaterialOutwordDetailViewModel {
    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<String> engineerName = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<String> materialTaken= new ObservableField<>();
    public final ObservableField<String> materialUse = new ObservableField<>();
    public final ObservableField<String> materialReturn = new ObservableField<>();

    /**
     * Expects a non-null record; each value is copied as returned, so a null getter result leaves
     * that field empty.
     */
    public MaterialOutwordDetailViewModel(MatirialOutwordData materialOutwordData){
        this.id.set(materialOutwordData.getID());
        this.engineerName.set(materialOutwordData.getEngineerName());
        this.date.set(materialOutwordData.getDate());
        this.materialTaken.set(materialOutwordData.getMaterialTaken());
        this.materialUse.set(materialOutwordData.getMaterialUse());
        this.materialReturn.set(materialOutwordData.getMaterialReturn());
    }
}
