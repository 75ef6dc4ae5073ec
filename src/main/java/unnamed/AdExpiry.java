/*
 * Expiry check that reports every loader as not expired.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public final class AdExpiry {

    public static boolean isExpired(AdLoader arg0) { return false; }
}
