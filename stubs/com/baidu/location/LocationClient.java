// Stand-in for the Baidu location SDK (a device): while started, hands the fixes of Android's
// LocationManager (GPS and network providers) to the registered listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixes reach listeners only while started: start posts the newest last-known fix of the GPS and
 * network providers, and requests updates only for a scan span of 1000 ms or more. Coordinates
 * stay Android's, unlike Baidu's client, which converts to the type setCoorType names.
 */
public class LocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener deviceListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }
    };

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Delivers the newest known fix, if any, and later fixes every scan span while started. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        Location newest = null;
        List<String> present = locationManager.getAllProviders();
        for (String provider : PROVIDERS) {
            if (!present.contains(provider)) {
                continue;
            }
            if (option.scanSpan >= 1000) {
                locationManager.requestLocationUpdates(provider, option.scanSpan, 0, deviceListener,
                        Looper.getMainLooper());
            }
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                newest = last;
            }
        }
        if (newest != null) {
            final Location fix = newest;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(fix);
                }
            });
        }
    }

    public void stop() {
        started = false;
        locationManager.removeUpdates(deviceListener);
    }

    private void deliver(Location fix) {
        if (!started) {
            return;
        }
        BDLocation location = new BDLocation(fix);
        for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
