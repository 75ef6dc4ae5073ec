/*
 * Exposes one static helper that returns VrWC_5 called on a given RqhWP.
 */
package unnamed;

import com.google.common.collect.RqhWP;

public final class CollectionWrapper<K, V> {
    public static com.google.common.collect.gD0V fromWrapper(RqhWP wrapper) {
        return wrapper.VrWC_5();
    }
}
