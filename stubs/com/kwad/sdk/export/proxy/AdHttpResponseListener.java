// Stand-in for the ad SDK's download progress listener.
package com.kwad.sdk.export.proxy;

public interface AdHttpResponseListener {
    void onResponseStart();

    /** @return true to stop reading */
    boolean onResponseProgress(long current, long total);

    void onResponseEnd();
}
