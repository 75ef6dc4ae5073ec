/*
 * Interpolates each channel of two ARGB ints linearly.
 */
package unnamed;

/**
 * Blends two ARGB colours: fraction 0 gives the start colour, 1 the end colour.
 */
public class ColorEvaluator {
    public int evaluate(float fraction, int startColor, int endColor) {
        // Using >>> keeps alpha non-negative when alpha is above 127; the other channels drop sign
        // bits through the 0xff mask.
        int a = blend(fraction, (startColor >>> 24) & 0xff, (endColor >>> 24) & 0xff);
        int r = blend(fraction, (startColor >> 16) & 0xff, (endColor >> 16) & 0xff);
        int g = blend(fraction, (startColor >> 8) & 0xff, (endColor >> 8) & 0xff);
        int b = blend(fraction, startColor & 0xff, endColor & 0xff);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int blend(float fraction, int start, int end) {
        // Each channel is rounded. For example, fraction 0.5 between 0 and 255 gives 127.5, which
        // rounds to 128.
        return Math.round(start + fraction * (end - start));
    }
}
