/*
 * Callbacks for an ad's lifecycle, from loading through display, clicks, video completion or skip,
 * and closing.
 */
package unnamed;

public interface AdListener {
    void onAdLoaded();
    void onAdPreloaded();
    void onAdStarted();
    void onAdImpressed();
    void onAdClicked();
    void onAdClosed();
    void onAdFailed(String message);

    void onVideoComplete();

    void onSkippedVideo();

    void onAdShown();
}
