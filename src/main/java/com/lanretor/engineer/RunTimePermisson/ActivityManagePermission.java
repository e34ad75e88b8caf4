/*
 * Wraps the AppCompatActivity lifecycle, so subclasses implement the ...BaseActivity hooks instead
 * of overriding onCreate, onStart and the others; each hook runs right after the matching super
 * call. It also runs a small permission flow. askCompactPermissions filters out the permissions
 * already granted, then either answers at once or requests the rest under PERMISSION_REQUEST_CODE.
 * A single field holds the pending PermissionResult until onRequestPermissionsResult reads and
 * clears it.
 */
package com.lanretor.engineer.RunTimePermisson;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity that hands its lifecycle to the ...BaseActivity hooks and asks for runtime
 * permissions.
 */
public abstract class ActivityManagePermission extends AppCompatActivity {
    /** The request code of every askCompactPermissions request. */
    protected static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Callback of the request that is still waiting for the system's answer. It is null when none
     * is pending, which makes onRequestPermissionsResult ignore stray results.
     */
    private PermissionResult permissionResult;

    public abstract void onCreateBaseActivity(Bundle savedInstanceState);

    public abstract void onStartBaseActivity();

    public abstract void onResumeBaseActivity();

    public abstract void onPauseBaseActivity();

    public abstract void onStopBaseActivity();

    public abstract void onDestroyBaseActivity();

    public abstract void onPostResumeBaseActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super runs first, so the hook sees an activity that is already created; subclasses can
        // call setContentView or data binding there.
        super.onCreate(savedInstanceState);
        onCreateBaseActivity(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        onStartBaseActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeBaseActivity();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        onPostResumeBaseActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPauseBaseActivity();
    }

    @Override
    protected void onStop() {
        super.onStop();
        onStopBaseActivity();
    }

    @Override
    protected void onDestroy() {
        // Here too the hook runs after super, so the activity's own teardown has already happened
        // when onDestroyBaseActivity starts.
        super.onDestroy();
        onDestroyBaseActivity();
    }

    /**
     * Answers at once when every permission is granted; else asks for the missing ones and answers
     * in onRequestPermissionsResult.
     */
    public void askCompactPermissions(String[] permissions, PermissionResult permissionResult) {
        // Collects only the permissions not yet granted. For example, asking for camera and
        // storage with camera already granted requests storage alone.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        // When nothing is missing, including an empty permissions array, the callback fires at
        // once and no system dialog appears.
        if (missing.isEmpty()) {
            permissionResult.permissionGranted();
            return;
        }
        // Stored only when a request is really issued, because the answer then comes later through
        // onRequestPermissionsResult.
        this.permissionResult = permissionResult;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes pass through untouched, and so do results that arrive
        // while no callback is pending.
        if (requestCode != PERMISSION_REQUEST_CODE || permissionResult == null)
            return;
        // Clears the field before calling out, so a callback that starts a new
        // askCompactPermissions does not have its new listener wiped afterwards.
        PermissionResult result = permissionResult;
        permissionResult = null;
        // The first denied entry decides the answer; later entries are not looked at.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // After a denial, a false rationale flag is taken to mean "never ask again", so
                // the caller gets permissionForeverDenied.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]))
                    result.permissionDenied();
                else
                    result.permissionForeverDenied();
                return;
            }
        }
        // Reached only when every entry in grantResults is granted.
        result.permissionGranted();
    }
}
