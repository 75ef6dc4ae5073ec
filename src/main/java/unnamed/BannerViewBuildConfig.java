/*
 * Compile-time build flags for a release library build, with debugging off.
 */
package unnamed;

public final class BannerViewBuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.zhpan.bannerview";

  public static final String BUILD_TYPE = "release";
}
