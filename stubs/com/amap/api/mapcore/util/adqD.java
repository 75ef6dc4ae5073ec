// Stand-in for com.amap.api.mapcore.util.adqD, an obfuscated name (in no release of the AMap SDK) of the SDK's map
// utilities: fiZ3N(config, zoom) keeps a zoom level within the map's limits.
package com.amap.api.mapcore.util;

import com.autonavi.amap.mapcore.MapConfig;

public final class adqD {
    private adqD() {
    }

    public static float fiZ3N(MapConfig config, float zoom) {
        if (config == null) {
            return zoom;
        }
        return Math.max(config.getMinZoomLevel(), Math.min(config.getMaxZoomLevel(), zoom));
    }
}
