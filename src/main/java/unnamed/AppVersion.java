/*
 * Compile-time build constants for the application id, build type, debug flag and version; the two
 * getters return the version constants directly.
 */
package unnamed;

public final class AppVersion {
  public static final String APPLICATION_ID = "com.talratra.guang.support";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "3.1.0.0";
  public static final int VERSION_CODE = 30100;

  public static int getVersionCode() {
    return VERSION_CODE;
  }

  public static String getVersionName() {
    return VERSION_NAME;
  }
}
