// Stand-in for the ad SDK's link helper. The SDK fills its own macros into ad links; this stand-in knows none and
// hands the link back as it is ("" for none).
package com.kwad.sdk.utils;

import android.content.Context;

public final class LinkUtils {
    private LinkUtils() {
    }

    public static String processUrl(Context context, String url, boolean proofreadTime) {
        return url == null ? "" : url.trim();
    }
}
