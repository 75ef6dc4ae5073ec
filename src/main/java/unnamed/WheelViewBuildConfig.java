/*
 * Fixed release-build constants for a library package: debug off, build type, commit hash, build
 * date and an "unknown" string.
 */
package unnamed;

/**
 * WheelView构建配置
 *
 */
public final class WheelViewBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "com.github.gzuliyujiang.wheelview";
    public static final String BUILD_TYPE = "release";
    public static final String COMMIT_HASH = "5f6467a";
    public static final String BUILD_DATE = "2024-01-15 08:09";
    public static final String UNKNOWN_VALUE = "unknown";
}
