/*
 * Copies the six string values of one material inward record into observable fields for the detail
 * layout. The values are set only in the constructor, so after an edit the activity builds a new
 * instance instead of updating this one.
 */
package com.lanretor.engineer.Activites.MaterialInwordDetail.ViewModel;

import android.databinding.ObservableField;

import com.lanretor.engineer.Model.MatirialInword.MatirialInwordData;

public class MaterialInwordDetailViewModel {
    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<String> engineerName = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<String> materialTaken= new ObservableField<>();
    public final ObservableField<String> materialUse = new ObservableField<>();
    public final ObservableField<String> materialReturn = new ObservableField<>();

    /**
     * The argument must not be null; each getter's result is stored as is, so a null value leaves
     * its field empty on screen.
     */
    public MaterialInwordDetailViewModel(MatirialInwordData materialInwordData){
        this.id.set(materialInwordData.getID());
        this.engineerName.set(materialInwordData.getEngineerName());
        this.date.set(materialInwordData.getDate());
        this.materialTaken.set(materialInwordData.getMaterialTaken());
        this.materialUse.set(materialInwordData.getMaterialUse());
        this.materialReturn.set(materialInwordData.getMaterialReturn());
    }
}
