/*
 * Receives one call per visited x, y, with depth and isPixel.
 */
package unnamed;

public interface BlockCallback {
    void onVisit(int x, int y, int depth, boolean isPixel);
}
