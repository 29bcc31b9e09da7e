// Yandex MapKit stand-in: a plain stand-in (the real SDK is native code), written from this app's calls.
package com.yandex.mapkit.geometry;

/** A box given by its south-west and north-east corners (the SDK's parameter order). */
public class BoundingBox {
    private final Point southWest;
    private final Point northEast;

    public BoundingBox(Point southWest, Point northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    public Point getSouthWest() {
        return southWest;
    }

    public Point getNorthEast() {
        return northEast;
    }
}
