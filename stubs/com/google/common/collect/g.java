// Stand-in for com.google.common.collect.g, an obfuscated name (in no Guava release) of a sorted multiset:
// elementSet_3() is the set of its distinct elements, in order.
package com.google.common.collect;

import java.util.SortedSet;

public interface g<E> {
    SortedSet<E> elementSet_3();
}
