/*
 * Wraps an AdLoader so that sorted collections can order loaders by price and then by creation
 * time. A final identity tie-break keeps distinct loaders apart.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 按价格从高到低排序的加载器（同价时先创建的在前）
 */
public class SortedLoader implements Comparable<SortedLoader> {

    public final AdLoader adLoader;

    public SortedLoader(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public int compareTo(SortedLoader other) {
        // The same loader compares as equal, which lets a sorted set find it again.
        if (adLoader == other.adLoader) {
            return 0;
        }
        // Arguments are swapped to sort in descending order, so a loader at ecpm 2.0 comes before
        // one at 1.5.
        int byPrice = Double.compare(other.adLoader.getEcpm(), adLoader.getEcpm());
        if (byPrice != 0) {
            return byPrice;
        }
        int byTime = Long.compare(adLoader.getCreateTime(), other.adLoader.getCreateTime());
        if (byTime != 0) {
            return byTime;
        }
        // The last tie-break stops two distinct loaders with equal price and time from comparing
        // equal, so a TreeSet keeps both of them.
        return Integer.compare(System.identityHashCode(adLoader), System.identityHashCode(other.adLoader));
    }
}
