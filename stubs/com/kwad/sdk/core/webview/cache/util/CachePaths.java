// Stand-in for the ad SDK's web-cache paths: one directory per resource package under the app's files dir,
// with the package's manifest file inside it.
package com.kwad.sdk.core.webview.cache.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public final class CachePaths {
    private static final String ROOT = "web_cache";
    private static final String MANIFEST = "manifest.json";

    private CachePaths() {
    }

    public static File getDirectory(Context context, String resourceKey) {
        if (context == null || TextUtils.isEmpty(resourceKey)) {
            return null;
        }
        return new File(new File(context.getFilesDir(), ROOT), resourceKey);
    }

    public static String getFilePath(Context context, String resourceKey) {
        File directory = getDirectory(context, resourceKey);
        return directory == null ? null : new File(directory, MANIFEST).getPath();
    }
}
