/*
 * Callback pair for being told when an ad is shown and when it is closed.
 */
package unnamed;

public interface AdLifecycleListener {
    void onAdShown();

    void onAdClosed();
}
