// Stand-in for com.amap.api.mapcore.util.Jsh, an obfuscated name (in no release of the AMap SDK) of the listener of
// the map view's gestures, added to the render host. Only used as a type.
package com.amap.api.mapcore.util;

public interface Jsh {
}
