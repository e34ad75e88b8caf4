/*
 * Shows the details of one running note with its image: it reads the note passed in the launching
 * intent, wraps it in a view model and binds that view model to the layout. The top bar is given
 * this activity as its view, so tapping its back control calls back(), which falls through to the
 * normal back handling. The other lifecycle hooks required by the base activity are left empty.
 */
package com.lanretor.engineer.Activites.RunningNotesAndCaptureDetails;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lanretor.engineer.Activites.RunningNotesAndCaptureDetails.ViewModel.RunningNotesAndCaptureDetailViewModel;
import com.lanretor.engineer.Comman.Topbar.TopBarView;
import com.lanretor.engineer.Model.RunningNotesAndImage.RunningNotesImagesData;
import com.lanretor.engineer.R;
import com.lanretor.engineer.RunTimePermisson.ActivityManagePermission;
import com.lanretor.engineer.databinding.ActivityRunningNotesAndCaptureDetailBinding;

public class RunningNotesAndCaptureDetailActivity extends ActivityManagePermission implements TopBarView {
    private ActivityRunningNotesAndCaptureDetailBinding binding;
    private RunningNotesAndCaptureDetailViewModel viewModel;
    private RunningNotesImagesData runningNotesImagesData;
    @Override
    public void onCreateBaseActivity(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_running_notes_and_capture_detail);
        // The launching intent must carry this extra under the key runningNotesImagesData, because
        // the view model constructor reads its fields straight away.
        runningNotesImagesData= (RunningNotesImagesData) getIntent().getSerializableExtra("runningNotesImagesData");
        viewModel=new RunningNotesAndCaptureDetailViewModel(this,runningNotesImagesData);
        binding.setViewModel(viewModel);
        binding.topbar.setView(this);
    }

    @Override
    public void back() {
          onBackPressed();
    }

    @Override
    public void onStartBaseActivity() {

    }

    @Override
    public void onResumeBaseActivity() {

    }

    @Override
    public void onPauseBaseActivity() {

    }

    @Override
    public void onStopBaseActivity() {

    }

    @Override
    public void onDestroyBaseActivity() {

    }

    @Override
    public void onPostResumeBaseActivity() {

    }
}
