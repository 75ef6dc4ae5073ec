// Stand-in for the ad SDK's direct-IP resolver. This stand-in knows no direct addresses: every host goes through
// the system DNS (null = none).
package com.kwad.sdk.ip.direct;

public final class DirectIpResolver {
    private DirectIpResolver() {
    }

    public static String getDirectIp(String hostname) {
        return null;
    }
}
