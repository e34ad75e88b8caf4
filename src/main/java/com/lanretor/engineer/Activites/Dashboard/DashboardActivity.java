/*
 * Runs the engineer's home screen: it binds the dashboard layout, reads the logged-in engineer
 * from shared preferences to greet them by name, and routes taps on four tiles and side-panel or
 * drawer callbacks to the matching screens. Each drawer callback closes the drawer first if it is
 * open, then starts its target activity. Logout clears the stored session keys and returns to the
 * login screen. Back closes an open drawer, otherwise asks before sending the user to the home
 * screen. All methods read the binding set in onCreate, so none may run before it.
 */
package com.lanretor.engineer.Activites.Dashboard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.lanretor.engineer.Activites.Login.LoginActivity;
import com.lanretor.engineer.Activites.MatirialInword.MatirialInwordActivity;
import com.lanretor.engineer.Activites.MatirialOutword.MatirialOutwordActivity;
import com.lanretor.engineer.Activites.OrderAndReparation.OrderAndReparationActivity;
import com.lanretor.engineer.Activites.RunningNotesAndCapture.RunningNotesAndCaptureActivity;
import com.lanretor.engineer.Comman.DashboardSidePanel.DashboardSidePanel;
import com.lanretor.engineer.Comman.NavigationDrawer.NavigationDrawerView;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.Engineer.EngineerData;
import com.lanretor.engineer.R;
import com.lanretor.engineer.Retrofit.Repository;
import com.lanretor.engineer.Utils.LanreTorUtils;
import com.lanretor.engineer.databinding.ActivityDashboardBinding;

/**
 * Implements both callback interfaces so the included navigation and main layouts can call
 * straight back into this activity once they receive it as their view.
 */
public class DashboardActivity extends AppCompatActivity implements View.OnClickListener, DashboardSidePanel, NavigationDrawerView {
    /**
     * Obtained and given the application in onCreate.
     */
    private Repository repository;
    /**
     * Assigned in onCreate; every callback below dereferences it and its drawer layout.
     */
    ActivityDashboardBinding binding;
    /**
     * Parsed from the JSON string stored under "ENGINEER", which LoginViewModel writes after a
     * successful login.
     */
    private Engineer engineer;
    /**
     * Stays null when nothing was parsed or the parsed engineer has no data; the welcome text is
     * then left as the layout sets it.
     */
    private EngineerData engineerData;

    @Override
    public void logout() {
        // The drawer is closed first so the confirmation dialog appears over the plain dashboard.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        }

        AlertDialog.Builder AlertBox = new AlertDialog.Builder(DashboardActivity.this);
        AlertBox.setTitle("Logout");
        AlertBox.setMessage("Are you sure you want to logout?");
        AlertBox.setCancelable(true);

        AlertBox.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The four session keys are overwritten with empty strings rather than
                        // removed; FIREBASE_USERID is the key the login flow fills after Firebase
                        // sign-in.
                        LanreTorUtils.getInstance().saveToSharedPreference(DashboardActivity.this, "ENGINEER", "");
                        LanreTorUtils.getInstance().saveToSharedPreference(DashboardActivity.this, "FIREBASE_USERID", "");
                        LanreTorUtils.getInstance().saveToSharedPreference(DashboardActivity.this, "MATIRIALINWARD_COUNT", "");
                        LanreTorUtils.getInstance().saveToSharedPreference(DashboardActivity.this, "MATIRIALOUTWARD_COUNT", "");
                        Intent intent = new Intent(DashboardActivity.this, LoginActivity.class);
                        startActivity(intent);
                        // Finishing removes the dashboard from the back stack, so Back on the
                        // login screen does not return here.
                        finish();
                    }
                });

        AlertBox.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining only closes the dialog; no stored value is touched.
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = AlertBox.create();

        alertDialog.show();
    }

    @Override
    public void matirialInword() {
        // Same close-then-navigate pattern as the other drawer callbacks; the dashboard stays
        // underneath the started screen.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        }

        Intent intent = new Intent(DashboardActivity.this, MatirialInwordActivity.class);
        startActivity(intent);
    }

    @Override
    public void matirialOutword() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        }

        Intent intent = new Intent(DashboardActivity.this, MatirialOutwordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, Back only closes it; the exit question appears on a later press.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            android.support.v7.app.AlertDialog.Builder AlertBox = new android.support.v7.app.AlertDialog.Builder(this);
            AlertBox.setTitle("Exit");
            AlertBox.setMessage("Are you sure you want to exit?");
            AlertBox.setCancelable(true);

            AlertBox.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // A HOME intent with NEW_TASK moves the user to the launcher without
                            // finishing this activity, so it stays in its task.
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });

            AlertBox.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });

            android.support.v7.app.AlertDialog alertDialog = AlertBox.create();
            alertDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            // The four tile ids map to screens as follows: reparation progress to orders and
            // reparations, order progress to material inward, insert order to material outward,
            // add reparation to running notes.
            case R.id.reparation_progressLL:
                intent = new Intent(DashboardActivity.this, OrderAndReparationActivity.class);
                break;
            case R.id.order_progressLL:
                intent = new Intent(DashboardActivity.this, MatirialInwordActivity.class);
                break;
            case R.id.insertOrderLL:
                intent = new Intent(DashboardActivity.this, MatirialOutwordActivity.class);
                break;
            case R.id.addRepration:
                intent = new Intent(DashboardActivity.this, RunningNotesAndCaptureActivity.class);
                break;
            // Any other id returns early, so startActivity is never reached with a null intent.
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated through data binding, and this activity is passed as the view
        // variable to both included layouts so their bindings reach the callbacks here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        binding.includedNavigation.setView(this);
        binding.includedMain.setView(this);

        // The tiles are also wired to onClick directly, which is where the id switch decides the
        // target screen.
        binding.includedMain.reparationProgressLL.setOnClickListener(this);
        binding.includedMain.orderProgressLL.setOnClickListener(this);
        binding.includedMain.insertOrderLL.setOnClickListener(this);
        binding.includedMain.addRepration.setOnClickListener(this);

        repository = Repository.getInstance();
        repository.setRepo(getApplication());

        // Reads the engineer saved at login; if parsing yields null, both later checks skip and no
        // name is shown.
        String engineerJson = LanreTorUtils.getInstance().getFromSharedPreference(this, "ENGINEER");
        Gson gson = new Gson();
        engineer = gson.fromJson(engineerJson, Engineer.class);
        if (engineer != null)
            engineerData = engineer.getData();
        if (engineerData != null)
            binding.includedMain.mainTXT.setText("Welcome " + engineerData.getName());
    }

    @Override
    public void openMenu() {
        // Acts as a toggle: an open drawer is closed and the method returns; otherwise the
        // navigation view is opened.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
            return;
        }
        binding.drawerLayout.openDrawer(binding.navigationView);
    }

    @Override
    public void orderAndReparations() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        }

        Intent intent = new Intent(DashboardActivity.this, OrderAndReparationActivity.class);
        startActivity(intent);
    }

    @Override
    public void runnigNotesAndImages() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        }

        Intent intent = new Intent(DashboardActivity.this, RunningNotesAndCaptureActivity.class);
        startActivity(intent);
    }
}
