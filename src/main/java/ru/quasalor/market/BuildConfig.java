package ru.quasalor.market;

public final class BuildConfig {
    public static final String APPLICATION_ID = "ru.quasalor.market.test2";
    public static final String AuthUrl = "https://api-stage.example/";
    public static final String BUILD_TYPE = "preProd";
    public static final boolean DEBUG = false;
    public static final String ImageUrl = "https://files-stage.example/api/files/web";
    public static final String ServerUrl = "https://api-stage.example/";
    public static final String ApiSuffix = "api/rpc/";
    public static final int VERSION_CODE = 37;
    public static final String VERSION_NAME = "1.0.2-test2";
}
