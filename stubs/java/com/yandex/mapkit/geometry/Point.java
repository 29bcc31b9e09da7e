// Yandex MapKit stand-in: a plain stand-in (the real SDK is native code), written from this app's calls.
package com.yandex.mapkit.geometry;

/** A geographic point. */
public class Point {
    private final double latitude;
    private final double longitude;

    public Point(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
