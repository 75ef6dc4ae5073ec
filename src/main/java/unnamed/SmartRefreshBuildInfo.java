/*
 * Build constants for the SmartRefresh horizontal library: release build type, version code 1
 * named "1.0", no flavor, and debug off.
 */
package unnamed;

/**
 * @描述：com.scwang.smartrefresh BuildConfig
 */
public final class SmartRefreshBuildInfo {
    public static final String APPLICATION_ID = "com.scwang.smartrefresh.horizontal";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean DEBUG = false;
}
