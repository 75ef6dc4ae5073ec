package unnamed;

import android.graphics.BitmapFactory;

/**
 * Reads an image file's size without decoding its pixels.
 */
public final class ImageSizeReader {
    private ImageSizeReader() {
    }

    /** [width, height]; -1 each when the file is not an image. */
    public static int[] readSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
