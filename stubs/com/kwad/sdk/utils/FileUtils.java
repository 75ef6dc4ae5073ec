// Stand-in for the ad SDK's file helper: a buffered stream on a file, or null if it cannot be opened.
package com.kwad.sdk.utils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public final class FileUtils {
    private FileUtils() {
    }

    public static InputStream openBuffered(String path) {
        if (path == null) {
            return null;
        }
        try {
            return new BufferedInputStream(new FileInputStream(path));
        } catch (Exception e) {
            return null;
        }
    }
}
