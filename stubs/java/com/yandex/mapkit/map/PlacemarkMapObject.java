// Yandex MapKit stand-in: a plain stand-in (the real SDK is native code), written from this app's calls.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

/** A pin at a point. */
public class PlacemarkMapObject extends MapObject {
    private final Point geometry;
    private final ImageProvider icon;

    PlacemarkMapObject(MapObjectCollection parent, Point geometry, ImageProvider icon) {
        super(parent);
        this.geometry = geometry;
        this.icon = icon;
    }

    public Point getGeometry() {
        return geometry;
    }

    public ImageProvider getIcon() {
        return icon;
    }
}
