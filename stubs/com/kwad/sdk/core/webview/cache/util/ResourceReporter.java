// Stand-in for the ad SDK's web-resource reporter: logs the outcome of a package download or a cache lookup.
package com.kwad.sdk.core.webview.cache.util;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.packages.model.AdRequest;

/**
 * Only logs outcomes; a null request gives url null and elapsed 0.
 */
public final class ResourceReporter {
    private static final String TAG = "ResourceReporter";

    private ResourceReporter() {
    }

    public static void report(AdRequest adRequest, int status) {
        report(adRequest, status, 0, null);
    }

    public static void report(AdRequest adRequest, int status, int errorType, String msg) {
        String url = adRequest != null ? adRequest.packageUrl : null;
        long elapsed = adRequest != null && adRequest.startTime > 0 ? System.currentTimeMillis() - adRequest.startTime : 0;
        Logger.d(TAG, "status=" + status + " errorType=" + errorType + " url=" + url + " elapsed=" + elapsed
                + (msg != null ? " msg=" + msg : ""));
    }

    public static final class ReportResult {
        public String msg;
    }
}
