// Stand-in for com.amap.api.mapcore.util.JVY, an obfuscated name (in no release of the AMap SDK) of the listener of
// the map view's gestures, removed from the render host. Only used as a type.
package com.amap.api.mapcore.util;

public interface JVY {
}
