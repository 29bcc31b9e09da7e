// Yandex MapKit stand-in: a plain stand-in (the real SDK is native code), written from this app's calls.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of map objects, kept in memory. getPlacemarks() and tap() let a test find a placemark
 * and tap it as a user would.
 */
public class MapObjectCollection extends MapObject {
    private final List<MapObject> children = new ArrayList<>();
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();

    MapObjectCollection(MapObjectCollection parent) {
        super(parent);
    }

    public void clear() {
        children.clear();
    }

    public MapObjectCollection addCollection() {
        MapObjectCollection collection = new MapObjectCollection(this);
        children.add(collection);
        return collection;
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(this, point, image);
        children.add(placemark);
        return placemark;
    }

    public void addTapListener(MapObjectTapListener listener) {
        tapListeners.add(listener);
    }

    /** The placemarks of this collection and of the collections inside it. */
    public List<PlacemarkMapObject> getPlacemarks() {
        List<PlacemarkMapObject> result = new ArrayList<>();
        for (MapObject child : children) {
            if (child instanceof PlacemarkMapObject) {
                result.add((PlacemarkMapObject) child);
            } else if (child instanceof MapObjectCollection) {
                result.addAll(((MapObjectCollection) child).getPlacemarks());
            }
        }
        return result;
    }

    /**
     * Taps the object: the tap listeners of its collection, then of the collections above it, are
     * called until one handles it. Returns whether one did.
     */
    public boolean tap(MapObject mapObject) {
        Point point = mapObject instanceof PlacemarkMapObject
                ? ((PlacemarkMapObject) mapObject).getGeometry() : new Point(0, 0);
        for (MapObjectCollection c = mapObject.getParent(); c != null; c = c.getParent()) {
            for (MapObjectTapListener listener : new ArrayList<>(c.tapListeners)) {
                if (listener.onMapObjectTap(mapObject, point)) {
                    return true;
                }
            }
        }
        return false;
    }
}
