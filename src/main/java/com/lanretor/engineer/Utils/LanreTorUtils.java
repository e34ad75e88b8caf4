/*
 * One eager singleton whose methods read and write a single private SharedPreferences file as
 * text, and answer device checks: network connectivity, whether any location provider is on, and
 * whether external storage is mounted. Values go in through saveToSharedPreference and come back
 * only as strings, so callers convert them, for example by parsing stored JSON with Gson.
 * showDialog is static and needs no instance.
 */
package com.lanretor.engineer.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import java.io.File;

/**
 * The app's one preference file and the device checks that the screens make before a request.
 */
public class LanreTorUtils {
    private static final String PREFERENCES = "LanreTorPreferences";
    /**
     * Created when the class loads. It holds no state, because every method takes the Context it
     * works on.
     */
    private static final LanreTorUtils ourInstance = new LanreTorUtils();

    public static LanreTorUtils getInstance() {
        return ourInstance;
    }

    private LanreTorUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        // Every call opens the same named file, so keys written by one screen or the tracker
        // service are seen by all the others.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Stores value as text: a File as its path; null removes the key.
     */
    public void saveToSharedPreference(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        // A null value deletes the key, so a later read returns null again.
        if (value == null)
            editor.remove(key);
        else
            editor.putString(key, value instanceof File ? ((File) value).getPath() : value.toString());
        // apply writes to disk in the background but updates the in-memory map at once, so an
        // immediate getFromSharedPreference sees the new value.
        editor.apply();
    }

    /**
     * The stored text, or null when nothing is stored under key.
     */
    public String getFromSharedPreference(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isLocationServiceOn(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough; for example, GPS off with network location on returns true.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * True when external storage can be written; otherwise, if showMessage, says so.
     */
    public boolean isSDCardValid(Context context, boolean showMessage) {
        // MEDIA_MOUNTED means readable and writable, so read-only mounts and removed storage
        // return false.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            return true;
        if (showMessage)
            Toast.makeText(context, "Storage is not available", Toast.LENGTH_SHORT).show();
        return false;
    }

    public static void showDialog(Context context, String message) {
        // The OK button has a null listener, so it only closes the dialog and reports nothing
        // back.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
