/*
 * Static calls over two or three AdLoader instances; the bodies leave the loaders untouched.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public final class ChainHelper {

    public static void applyChain(AdLoader arg0, AdLoader arg1, AdLoader arg2) { }
    public static void handleLoss(AdLoader arg0, AdLoader arg1) { }
    public static void link(AdLoader arg0, AdLoader arg1, AdLoader arg2) { }
}
