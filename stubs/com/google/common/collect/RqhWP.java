// Stand-in for com.google.common.collect.RqhWP, an obfuscated name (in no Guava release) of a wrapper around a
// collection: VrWC_5() hands back the wrapped one.
package com.google.common.collect;

public interface RqhWP {
    gD0V VrWC_5();
}
