/*
 * Shows one material outward record handed over in the launching Intent and lets the user go back,
 * delete it or edit it. onCreate reads the serialized record, builds the detail view model and a
 * top bar view model titled with the engineer name, then binds them with this activity as the
 * view. Dialog results return through the onEvent methods: a delete confirmation closes the
 * screen, and a saved edit replaces the record and rebinds the detail view model.
 */
package com.lanretor.engineer.Activites.MaterialOutwordDetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.lanretor.engineer.Activites.MaterialOutwordDetail.View.MaterialOutwordDetailView;
import com.lanretor.engineer.Activites.MaterialOutwordDetail.ViewModel.MaterialOutwordDetailViewModel;
import com.lanretor.engineer.Comman.Topbar.TopBarView;
import com.lanretor.engineer.Comman.Topbar.TopBarViewModel;
import com.lanretor.engineer.Interfaces.OnEventCallBack;
import com.lanretor.engineer.Model.MatirialOutword.MatirialOutwordData;
import com.lanretor.engineer.R;
import com.lanretor.engineer.Utils.MyDialog;
import com.lanretor.engineer.databinding.ActivityMaterialOutwordDetailBinding;

import es.dmoral.toasty.Toasty;

public class MaterialOutwordDetailActivity extends AppCompatActivity implements MaterialOutwordDetailView, TopBarView, OnEventCallBack {
    private ActivityMaterialOutwordDetailBinding binding;
    private MaterialOutwordDetailViewModel materialOutwordDetailViewModel;
    private TopBarViewModel topBarViewModel;
    /**
     * The record now on screen; it is replaced after an edit, so the next edit dialog starts from
     * the edited values.
     */
    private MatirialOutwordData materialOutword;


    @Override
    public void back() {
        onBackPressed();
    }

    @Override
    public void delete() {
        // This activity is both context and callback here; the confirmation arrives as
        // onEvent(R.id.okBtn).
        MyDialog.materialOutwordDelete(this,"",this);
    }

    @Override
    public void edit() {
        MyDialog.editMatirialOutword(this,"Edit Material",materialOutword,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra key "materialOutword" must match the key used by whatever starts this screen,
        // and the record is read directly below.
        materialOutword = (MatirialOutwordData) getIntent().getSerializableExtra("materialOutword");
        materialOutwordDetailViewModel = new MaterialOutwordDetailViewModel(materialOutword);
        topBarViewModel = new TopBarViewModel(materialOutword.getEngineerName());
        binding = DataBindingUtil.setContentView(this,R.layout.activity_material_outword_detail);
        binding.setViewModel(materialOutwordDetailViewModel);
        binding.setView(this);
        binding.topbar.setView(this);
        binding.topbar.setViewModel(topBarViewModel);
    }

    @Override
    public void onEvent(int eventCode) {
        // Only the OK button's code leads to the toast and closing the screen.
        if (eventCode == R.id.okBtn){
            Toasty.success(this,"Deleted Successfully", Toast.LENGTH_SHORT).show();
            back();
        }
    }

    @Override
    public void onEvent(int eventCode, Object value) {
        if (eventCode == R.id.saveRL){
            if (value != null){
                Toasty.success(this, "Edited Successfully", Toast.LENGTH_SHORT).show();
                // Only the detail view model is rebuilt, so the top bar keeps the engineer name
                // set in onCreate.
                materialOutword = (MatirialOutwordData) value;
                materialOutwordDetailViewModel = new MaterialOutwordDetailViewModel(materialOutword);
                binding.setViewModel(materialOutwordDetailViewModel);
            }
        }
    }
}
