/*
 * Accepts a float progress value and a BaseAdView callback through setters.
 */
package unnamed;

public interface ProgressListener {
    void setProgress(float progress);
    void setCallback(BaseAdView<?> callback);
}
