package ru.quasalor.market;

public final class BuildConfig {
    // One setting points a run at another backend (e.g. a local stand-in): -Dmarket.serverUrl=http://127.0.0.1:PORT/
    private static final String SERVER = System.getProperty("market.serverUrl");
    public static final String APPLICATION_ID = "ru.quasalor.market.test2";
    public static final String AuthUrl = SERVER != null ? SERVER : "https://api-stage.example/";
    public static final String BUILD_TYPE = "preProd";
    public static final boolean DEBUG = false;
    public static final String ImageUrl = SERVER != null ? SERVER + "api/files/web" : "https://files-stage.example/api/files/web";
    public static final String ServerUrl = SERVER != null ? SERVER : "https://api-stage.example/";
    public static final String ApiSuffix = "api/rpc/";
    public static final int VERSION_CODE = 37;
    public static final String VERSION_NAME = "1.0.2-test2";
}
