// Yandex MapKit stand-in: a plain stand-in (the real SDK is native code), written from this app's calls.
package com.yandex.mapkit;

import android.content.Context;

/** Holds the API key and the single MapKit instance. */
public final class MapKitFactory {
    private static String apiKey;
    private static final MapKit instance = new MapKit();

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    /**
     * Does nothing here, key or no key; the SDK loads its native code at this call.
     */
    public static void initialize(Context context) {
    }

    public static MapKit getInstance() {
        return instance;
    }
}
