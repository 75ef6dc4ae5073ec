/*
 * A callback that receives a new width and height when a size changes.
 */
package unnamed;

public interface SizeCallback {
    void onSizeChanged(int width, int height);
}
