/*
 * Tracking hooks whose static methods all have empty bodies, so calling any of them has no effect.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public final class AdEventTracker {

    public static void onLoadFailed(String arg0, String arg1) { }
    public static void onLoaded(String arg0, AdLoader arg1) { }
    public static void onShowFailed(String arg0, AdFailure arg1) { }
    public static void onShown(String arg0) { }
}
