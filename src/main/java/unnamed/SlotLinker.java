/*
 * linkSlotFetchers takes three loaders and has an empty body.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public final class SlotLinker {

    public static void linkSlotFetchers(AdLoader arg0, AdLoader arg1, AdLoader arg2) { }
}
