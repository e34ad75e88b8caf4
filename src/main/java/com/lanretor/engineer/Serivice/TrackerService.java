/*
 * Runs as a started, unbound service. It registers one LocationListener with each of the GPS and
 * network providers the device has, and removes it in onDestroy. Every fix goes through
 * saveLocation, which reads the Firebase user id from the shared preferences and writes latitude,
 * longitude and fix time over that user's node. Without a stored id the fix is dropped. A missing
 * location permission makes onCreate stop the service.
 */
package com.lanretor.engineer.Serivice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.firebase.database.FirebaseDatabase;
import com.lanretor.engineer.Utils.LanreTorUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Started by the order detail screen once the server accepts a trip start. While it runs, each
 * location fix from the GPS and network providers is written to the Firebase database under
 * "locations/<FIREBASE_USERID>", replacing the previous one.
 */
public class TrackerService extends Service {

    /**
     * Passed to requestLocationUpdates: the interval is a hint of at least 10 000 ms between
     * fixes, and the distance means about 10 m of movement before a new fix is delivered.
     */
    private static final long MIN_TIME_MS = 10000;
    private static final float MIN_DISTANCE_M = 10;

    private LocationManager locationManager;

    /**
     * One listener serves both providers, so fixes from GPS and network arrive here interleaved
     * and whichever is saved last wins.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            saveLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Returning null refuses binding; the service is only usable through startService.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                // Skips providers the device lacks, because requesting updates from an unknown
                // provider throws IllegalArgumentException.
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, locationListener);
                }
            }
        } catch (SecurityException e) {
            // The location permission was taken back: nothing can be tracked.
            Log.d("TrackerService", "no location permission", e);
            // stopSelf still leads to onDestroy, whose removeUpdates is harmless for a listener
            // that was never registered.
            stopSelf();
        }
    }

    private void saveLocation(Location location) {
        // The id is read on every fix, so an id saved after the service started is used from the
        // next fix on.
        String firebaseUserId = LanreTorUtils.getInstance().getFromSharedPreference(this, "FIREBASE_USERID");
        if (firebaseUserId == null || firebaseUserId.isEmpty()) {
            return;
        }
        Map<String, Object> value = new HashMap<>();
        value.put("latitude", location.getLatitude());
        value.put("longitude", location.getLongitude());
        value.put("time", location.getTime());
        // setValue replaces the whole child, so the node holds only the latest fix, not a history.
        FirebaseDatabase.getInstance().getReference("locations").child(firebaseUserId).setValue(value);
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener so that no more fixes reach saveLocation once the service is
        // being destroyed.
        locationManager.removeUpdates(locationListener);
        super.onDestroy();
    }
}
