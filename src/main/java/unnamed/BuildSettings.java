/*
 * Compile-time constants for the application id, build type and a false debug flag.
 */
package unnamed;

public final class BuildSettings {
  public static final String APPLICATION_ID = "com.lxj.easyadapter";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
