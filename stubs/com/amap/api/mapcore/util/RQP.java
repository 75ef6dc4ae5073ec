// Stand-in for com.amap.api.mapcore.util.RQP, an obfuscated name (in no release of the AMap SDK) of the SDK's base
// of HTTP requests: fiZ3N() is the url, Gzk() the parameters, VrWC() the headers.
package com.amap.api.mapcore.util;

import java.util.Map;

public abstract class RQP {
    public abstract String fiZ3N();

    public abstract Map<String, String> Gzk();

    public abstract Map<String, String> VrWC();
}
