// Stand-in for the ad SDK's OkHttp-based HTTP proxy: downloads with HttpClientUtils.
package com.kwad.sdk.core.network.proxy;

import com.kwad.sdk.core.network.http.HttpClientUtils;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;

import java.io.IOException;
import java.io.OutputStream;

public class CustomHttpProxy implements AdHttpProxy {
    @Override
    public boolean downloadUrlToStream(String url, OutputStream outputStream, long maxLength, AdHttpResponseListener listener)
            throws IOException {
        return HttpClientUtils.downloadUrlToStream(url, outputStream, maxLength, listener);
    }
}
