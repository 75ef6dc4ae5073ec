// Stand-in for the ad SDK's MIME-type check: a cached resource must have a type/subtype MIME type.
package com.kwad.sdk.core.webview.cache.util;

import android.text.TextUtils;

public final class MimeTypes {
    private MimeTypes() {
    }

    public static boolean isValid(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return false;
        }
        int slash = mimeType.indexOf('/');
        return slash > 0 && slash < mimeType.length() - 1 && mimeType.indexOf('/', slash + 1) < 0;
    }
}
