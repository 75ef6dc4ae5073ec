package unnamed;

import java.util.Set;
import java.util.SortedSet;

/** Utility methods for multisets. */

public final class MultisetElements<E> {

  public static Set elementSet(com.google.common.collect.g multiset) {
      return multiset.elementSet_3();
  }

  public static SortedSet sortedElementSet(
      com.google.common.collect.g multiset) {
      return multiset.elementSet_3();
  }
}
