/*
 * Callback that receives the maximum and current image scale when the offset changes.
 */
package unnamed;

public interface OffsetListener {
    void onOffsetChanged(float maxImageScale, float currentImageScale);
}
