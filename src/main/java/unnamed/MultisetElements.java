/*
 * Exposes the distinct elements of a Guava SortedMultiset, typed either as a Set or as a
 * SortedSet.
 */
package unnamed;

import java.util.Set;
import java.util.SortedSet;

/** Utility methods for multisets. */

public final class MultisetElements<E> {

  public static Set elementSet(com.google.common.collect.SortedMultiset multiset) {
      return multiset.elementSet();
  }

  public static SortedSet sortedElementSet(
      com.google.common.collect.SortedMultiset multiset) {
      return multiset.elementSet();
  }
}
