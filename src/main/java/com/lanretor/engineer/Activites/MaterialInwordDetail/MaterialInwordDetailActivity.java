/*
 * Shows one material inward record handed over in the launching Intent and lets the user go back,
 * delete it or edit it. onCreate reads the serialized record, builds the detail view model and a
 * top bar view model titled with the engineer name, and binds both together with this activity as
 * the view. MyDialog reports back through the two onEvent methods: a delete confirmation closes
 * the screen, and a saved edit replaces the record and rebuilds both view models.
 */
package com.lanretor.engineer.Activites.MaterialInwordDetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.lanretor.engineer.Activites.MaterialInwordDetail.View.MaterialInwordDetailView;
import com.lanretor.engineer.Activites.MaterialInwordDetail.ViewModel.MaterialInwordDetailViewModel;
import com.lanretor.engineer.Comman.Topbar.TopBarView;
import com.lanretor.engineer.Comman.Topbar.TopBarViewModel;
import com.lanretor.engineer.Interfaces.OnEventCallBack;
import com.lanretor.engineer.Model.MatirialInword.MatirialInwordData;
import com.lanretor.engineer.R;
import com.lanretor.engineer.Utils.MyDialog;
import com.lanretor.engineer.databinding.ActivityMaterialInwordDetailBinding;

import es.dmoral.toasty.Toasty;

public class MaterialInwordDetailActivity extends AppCompatActivity implements MaterialInwordDetailView,TopBarView, OnEventCallBack {
    private ActivityMaterialInwordDetailBinding binding;
    private MaterialInwordDetailViewModel materialInwordDetailViewModel;
    private TopBarViewModel topBarViewModel;
    /**
     * The record now on screen; an edit replaces it, so the next edit dialog opens with the edited
     * values.
     */
    private MatirialInwordData materialInword;

    @Override
    public void back() {
        onBackPressed();
    }

    @Override
    public void delete() {
        // The activity is passed both as context and as callback, so the confirmation comes back
        // as onEvent(R.id.okBtn).
        MyDialog.materialInwordDelete(this,"",this);
    }

    @Override
    public void edit() {
        MyDialog.editMatirialInword(this,"Edit Material",materialInword,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one the list screen uses when it starts this activity; the lines
        // below read from the record directly, so it has to be present.
        materialInword = (MatirialInwordData) getIntent().getSerializableExtra("materialInword");
        materialInwordDetailViewModel = new MaterialInwordDetailViewModel(materialInword);
        topBarViewModel = new TopBarViewModel(materialInword.getEngineerName());
        binding = DataBindingUtil.setContentView(this,R.layout.activity_material_inword_detail);
        binding.setViewModel(materialInwordDetailViewModel);
        binding.setView(this);
        binding.topbar.setView(this);
        binding.topbar.setViewModel(topBarViewModel);
    }

    @Override
    public void onEvent(int eventCode) {
        // Only the OK button's code is acted on; any other code is ignored.
        if (eventCode == R.id.okBtn){
            Toasty.success(this, "Deleted Successfully", Toast.LENGTH_SHORT).show();
            back();
        }
    }

    @Override
    public void onEvent(int eventCode, Object value) {
        // Both view models are built anew rather than updated, so each new object has to be handed
        // to its binding before the screen shows the edited values.
        if (eventCode == R.id.saveRL){
            if (value != null){
                Toasty.success(this, "Edited Successfully", Toast.LENGTH_SHORT).show();
               materialInword = (MatirialInwordData) value;
                topBarViewModel = new TopBarViewModel(materialInword.getEngineerName());
                binding.topbar.setViewModel(topBarViewModel);
                materialInwordDetailViewModel = new MaterialInwordDetailViewModel(materialInword);
                binding.setViewModel(materialInwordDetailViewModel);

            }
        }
    }
}
