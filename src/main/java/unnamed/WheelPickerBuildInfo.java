/*
 * Build constants for the wheel picker library: release build type, debug off, and the git branch
 * recorded as "unknown", alongside commit and build-time strings.
 */
package unnamed;

/**
 * @描述：com.github.gzuliyujiang.wheelpicker BuildConfig
 */
public final class WheelPickerBuildInfo {
    public static final String APPLICATION_ID = "com.github.gzuliyujiang.wheelpicker";
    public static final String BUILD_TIME = "2024-01-15 08:09";
    public static final String BUILD_TYPE = "release";
    public static final String GIT_BRANCH = "unknown";
    public static final String GIT_COMMIT = "5f6467a";
    public static final boolean DEBUG = false;
}
