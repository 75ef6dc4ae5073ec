// Stand-in for com.amap.api.mapcore.util.zKfXQ, an obfuscated name (in no release of the AMap SDK) of the SDK's
// description of a loadable SDK module: VrWC() is its name, GOF() its version.
package com.amap.api.mapcore.util;

public class zKfXQ {
    private final String name;
    private final String version;

    public zKfXQ(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String VrWC() {
        return name;
    }

    public String GOF() {
        return version;
    }
}
