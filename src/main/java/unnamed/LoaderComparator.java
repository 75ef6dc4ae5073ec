/*
 * Puts higher eCPM first because second is compared against first, so 3.0 sorts before 1.5.
 */
package unnamed;

import java.util.Comparator;

/**
 * 缓存池中的加载器按价格从高到低
 */
public class LoaderComparator implements Comparator<LoaderItem> {

    @Override
    public int compare(LoaderItem first, LoaderItem second) {
        return Double.compare(second.adLoader.getEcpm(), first.adLoader.getEcpm());
    }
}
