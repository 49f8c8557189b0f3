/*
 * Keeps the device's latest coordinates in two static fields. requestLocation seeds them from the
 * last known GPS or network fix and registers a listener for network updates; the listener
 * overwrites the fields and posts a LocationEvent on RxBus for each new fix. Only the listener
 * from the latest call stays registered. Both fields stay 0.0 until a fix has been seen.
 */
package com.zalvotec.common.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.who.event.LocationEvent;

import java.util.List;

public class LbsUtils {

    private static final String TAG = "LbsUtils";

    // 两次定位的间隔
    private static final int MIN_TIME_INTERVAL = 3 * 1000;
    // 两次定位的最小距离，可以是0
    private static final int MIN_DISTANCE = 0;
    public static double latitude = 0.0;
    public static double longitude = 0.0;
    // The listener currently registered for updates, replaced on each request
    private static LocationListener sLocationListener;

    public static void requestLocation(final Context context) {
        LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Each update refreshes the static fields before posting, so subscribers and
                // direct readers see the same values.
                if (location != null) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                    RxBus.get().post(new LocationEvent(latitude, longitude));
                }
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

        try {
            Location location = null;
            LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context
                    .LOCATION_SERVICE);
            // GPS is preferred for the cached fix. The network fix is used only when GPS is off,
            // and with both off the location stays null.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                location = locationManager.getLastKnownLocation
                        (LocationManager.GPS_PROVIDER);
            } else if (locationManager.isProviderEnabled
                    (LocationManager.NETWORK_PROVIDER)) {
                location = locationManager.getLastKnownLocation
                        (LocationManager.NETWORK_PROVIDER);
            }
            List<String> providers = locationManager.getAllProviders();
            if (providers.contains(LocationManager.NETWORK_PROVIDER)){
                // The previous listener is removed before the new one is stored, so repeated calls
                // do not pile up registrations that each keep posting events.
                if (sLocationListener != null) {
                    locationManager.removeUpdates(sLocationListener);
                }
                sLocationListener = locationListener;
                // Updates come at most every 3 seconds and for any movement, since the minimum
                // distance is 0. With no Looper argument, callbacks run on the calling thread's
                // Looper, so this must be called from a thread that has one, such as the main
                // thread.
                locationManager.requestLocationUpdates(LocationManager
                        .NETWORK_PROVIDER, MIN_TIME_INTERVAL, MIN_DISTANCE,
                        locationListener);
            }

            // The cached fix only updates the fields; no event is posted for it.
            if (location != null) {
                longitude = location.getLongitude();
                latitude = location.getLatitude();
            }
        } catch (Exception ex) {
            // Any failure, such as a missing location permission, is printed and swallowed.
            ex.printStackTrace();
        }
    }
}
