// Yandex MapKit stand-in: a plain stand-in (the real SDK is native code), written from this app's calls.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;

/** The map of a MapView: its objects and its camera (moves take effect at once). */
public class Map {

    /** Told when a camera move ends. */
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final MapObjectCollection mapObjects = new MapObjectCollection(null);
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 0f, 0f, 0f);

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** A camera position that shows the box: its centre, at a zoom where its larger side fits. */
    public CameraPosition cameraPosition(BoundingBox box) {
        Point a = box.getSouthWest();
        Point b = box.getNorthEast();
        double span = Math.max(Math.abs(a.getLatitude() - b.getLatitude()), Math.abs(a.getLongitude() - b.getLongitude()));
        float zoom = span > 0 ? (float) Math.max(0, Math.min(21, Math.log(360 / span) / Math.log(2))) : 17f;
        Point center = new Point((a.getLatitude() + b.getLatitude()) / 2, (a.getLongitude() + b.getLongitude()) / 2);
        return new CameraPosition(center, zoom, 0f, 0f);
    }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        if (callback != null) {
            callback.onMoveFinished(true);
        }
    }
}
