// Stand-in for the Baidu location SDK (a device): one fix, taken from an android.location.Location.
package com.baidu.location;

import android.location.Location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;

    BDLocation(Location fix) {
        latitude = fix.getLatitude();
        longitude = fix.getLongitude();
        radius = fix.getAccuracy();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres, as the device reports it. */
    public float getRadius() {
        return radius;
    }

    /** The device's fix names no city, so this is null, as when no address was asked for. */
    public String getCity() {
        return null;
    }
}
