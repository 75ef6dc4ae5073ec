/*
 * Blurs a bitmap by optionally shrinking it, copying it to a mutable ARGB_8888 bitmap, then
 * running three horizontal-then-vertical box blur passes over an int pixel array and writing the
 * result back. Each pass moves the data from pixels to buffer and back again, so after every pass
 * the data sits in pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap (a box blur run three times, close to a Gaussian blur), in plain code.
 */
public final class BlurUtils {
    private static final int SCALE = 4;
    private static final int MAX_RADIUS = 25;

    private BlurUtils() {
    }

    /**
     * A blurred copy of the bitmap.
     *
     * @param radius    blur radius in pixels of the (scaled) copy, 1-25
     * @param downScale whether to blur a copy a quarter of the size (faster, softer)
     */
    public static Bitmap blur(Context context, Bitmap source, float radius, boolean downScale) {
        // Dividing by four can round to zero for tiny images, so each side is kept at least 1: a
        // 3-pixel width becomes 1 and a 1000-pixel width becomes 250.
        int width = downScale ? Math.max(1, source.getWidth() / SCALE) : source.getWidth();
        int height = downScale ? Math.max(1, source.getHeight() / SCALE) : source.getHeight();
        // The copy makes the bitmap mutable, which setPixels needs.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        // The radius is rounded and clamped to 1..25: 0.2 becomes 1 and 30.4 becomes 25.
        int r = Math.max(1, Math.min(MAX_RADIUS, Math.round(radius)));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            boxBlurHorizontal(pixels, buffer, width, height, r);
            boxBlurVertical(buffer, pixels, width, height, r);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static void boxBlurHorizontal(int[] in, int[] out, int width, int height, int r) {
        // Window width: with r = 3 each output averages 7 pixels, and a channel sum stays at most
        // 255 * 51, far inside int.
        int div = 2 * r + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0, red = 0, g = 0, b = 0;
            // Fill the window for x = 0; indices outside the row are clamped, so edge pixels are
            // counted repeatedly.
            for (int i = -r; i <= r; i++) {
                int p = in[row + clamp(i, width)];
                // The unsigned shift keeps alpha in 0..255 even when the pixel's top bit is set.
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < width; x++) {
                out[row + x] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
                // Slide the window one step by adding the pixel at x + r + 1 and dropping the one
                // at x - r, so each row costs O(width) whatever r is.
                int pIn = in[row + clamp(x + r + 1, width)];
                int pOut = in[row + clamp(x - r, width)];
                a += (pIn >>> 24) - (pOut >>> 24);
                red += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static void boxBlurVertical(int[] in, int[] out, int width, int height, int r) {
        int div = 2 * r + 1;
        for (int x = 0; x < width; x++) {
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[clamp(i, height) * width + x];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int y = 0; y < height; y++) {
                out[y * width + x] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
                int pIn = in[clamp(y + r + 1, height) * width + x];
                int pOut = in[clamp(y - r, height) * width + x];
                a += (pIn >>> 24) - (pOut >>> 24);
                red += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static int clamp(int i, int size) {
        return i < 0 ? 0 : (i >= size ? size - 1 : i);
    }
}
