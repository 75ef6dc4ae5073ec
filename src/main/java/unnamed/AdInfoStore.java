/*
 * A final class of static setters, each taking one string: app name, package name, corporation
 * name, description or extra.
 */
package unnamed;

public final class AdInfoStore {

    public static void setAppName(String arg0) { }
    public static void setAppPackageName(String arg0) { }
    public static void setCorporationName(String arg0) { }
    public static void setDescription(String arg0) { }
    public static void setExtra(String arg0) { }
}
