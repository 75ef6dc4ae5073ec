// Stand-in for the ad SDK's network helper: the kinds of network a log entry can name.
package com.kwad.sdk.utils;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public enum NetworkType {
        NONE, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, UNKNOWN
    }
}
