// Stand-in for the ad SDK's ad-log request: the logged entry and how it is to be sent.
package com.kwad.sdk.core.adlog.request;

import com.kwad.sdk.core.adlog.info.AdLogDetail;

public class AdLogRequest {
    public AdLogDetail detail;
    public int retryCount;
    public int app;
    public String extra;
}
