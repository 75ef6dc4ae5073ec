/*
 * Orders loaders by descending ecpm for sorting, with null loaders placed last.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

/**
 * 候选加载器按价格从高到低，没有的排在最后
 */
public class AdLoaderEcpmComparator implements Comparator<AdLoader> {

    @Override
    public int compare(AdLoader first, AdLoader second) {
        // The same reference, including both arguments being null, compares equal before the null
        // checks run.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return 1;
        }
        if (second == null) {
            return -1;
        }
        // The arguments are swapped to sort in descending order: loaders at 3.0 and 5.0 give
        // Double.compare(5.0, 3.0) = 1, so the 5.0 loader comes first.
        return Double.compare(second.getEcpm(), first.getEcpm());
    }
}
