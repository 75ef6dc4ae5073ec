// Stand-in for com.google.common.collect.gD0V, an obfuscated name (in no Guava release) of the collection held by
// RqhWP. Only used as a type.
package com.google.common.collect;

public interface gD0V {
}
