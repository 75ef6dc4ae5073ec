// Stand-in for the ad SDK's default HTTP proxy: downloads with HttpURLConnection (HttpUtil).
package com.kwad.sdk.core.network.proxy;

import com.kwad.sdk.core.network.http.HttpUtil;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;

import java.io.IOException;
import java.io.OutputStream;

public class DefaultHttpProxy implements AdHttpProxy {
    @Override
    public boolean downloadUrlToStream(String url, OutputStream outputStream, long maxLength, AdHttpResponseListener listener)
            throws IOException {
        return HttpUtil.downloadUrlToStream(url, outputStream, maxLength, listener);
    }
}
