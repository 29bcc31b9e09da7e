// Yandex MapKit stand-in: a plain stand-in (the real SDK is native code), written from this app's calls.
package com.yandex.mapkit;

/** The MapKit instance; starting and stopping it do nothing here. */
public class MapKit {

    public void onStart() {
    }

    public void onStop() {
    }
}
