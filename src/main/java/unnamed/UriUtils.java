package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Tests of media-store URIs for the video thumbnail loader.
 */
public final class UriUtils {
    /** Largest size of a media-store mini thumbnail. */
    private static final int MINI_THUMB_WIDTH = 512;
    private static final int MINI_THUMB_HEIGHT = 384;
    /** The size value that asks for the original size. */
    private static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    private UriUtils() {
    }

    /** Whether a requested size fits a mini thumbnail. */
    public static boolean isSupportedSize(int width, int height) {
        return width != SIZE_ORIGINAL && height != SIZE_ORIGINAL
                && width <= MINI_THUMB_WIDTH && height <= MINI_THUMB_HEIGHT;
    }

    /** Whether the URI is a video in the media store. */
    public static boolean isSupportedUri(Uri uri) {
        return uri != null
                && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority())
                && uri.getPathSegments().contains("video");
    }
}
