// Stand-in for the ad SDK's proxy provider: the OkHttp-based proxy.
package com.kwad.sdk;

import com.kwad.sdk.core.network.proxy.CustomHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;

public final class ProxyProvider {
    private static AdHttpProxy httpProxy;

    private ProxyProvider() {
    }

    public static synchronized AdHttpProxy getHttpProxy() {
        if (httpProxy == null) {
            httpProxy = new CustomHttpProxy();
        }
        return httpProxy;
    }
}
