// Yandex MapKit stand-in: a plain stand-in (the real SDK is native code), written from this app's calls.
package com.yandex.mapkit.map;

/** Something on the map; it may carry the app's own data. */
public class MapObject {
    private final MapObjectCollection parent;
    private Object userData;

    MapObject(MapObjectCollection parent) {
        this.parent = parent;
    }

    public MapObjectCollection getParent() {
        return parent;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }
}
