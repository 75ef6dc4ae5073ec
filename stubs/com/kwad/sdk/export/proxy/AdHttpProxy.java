// Stand-in for the ad SDK's HTTP proxy contract (the download the SDK asks of it).
package com.kwad.sdk.export.proxy;

import java.io.OutputStream;

public interface AdHttpProxy {
    boolean downloadUrlToStream(String url, OutputStream outputStream, long maxLength, AdHttpResponseListener listener)
            throws Exception;
}
