// Stand-in for Google Maps' LatLng (Google's SDK is not reachable here).
package com.google.android.gms.maps.model;

/**
 * A point on the earth in degrees.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // No clamping or wrapping here, unlike Maps' LatLng.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
