package config;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "";
    public static final String APPLICATION_ID = "";
    public static final int VERSION_CODE = 3300;
    public static final String VERSION_NAME = "3.3.0";
    public static final String WEBVIEW_BRANCH = "3.3.0";
}
