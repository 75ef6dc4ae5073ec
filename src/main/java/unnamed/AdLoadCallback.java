package unnamed;

/**
 * The pages' ad callback: every AdListener callback as a no-op, plus the named steps pages override.
 * Closing also reports {@link #onAdDismissed()}, showing also {@link #onAdShow()}, and a failed show
 * {@link #onAdShowFailed()} and {@link #onAdFailedToShow(AdFailure)}; a failure with an error object is
 * {@link #onAdRequestFailed(AdFailure)} before the failure message.
 */
public abstract class AdLoadCallback extends AdCallbackImpl {

    public AdLoadCallback() {
    }

    @Override
    public void onAdClosed() {
        onAdDismissed();
    }

    /** The ad went away (closed by the user or by its own timer). */
    public void onAdDismissed() {
    }

    @Override
    public void onAdShown() {
        onAdShow();
    }

    public void onAdShow() {
    }

    @Override
    public void onAdShowFailed(AdFailure error) {
        onAdShowFailed();
        onAdFailedToShow(error);
    }

    public void onAdShowFailed() {
    }

    public void onAdFailedToShow(AdFailure error) {
    }

    @Override
    public void onAdFailed(AdFailure error) {
        onAdRequestFailed(error);
        super.onAdFailed(error);
    }

    public void onAdRequestFailed(AdFailure error) {
    }

    /** No ad was available for the position. */
    public void onAdEmpty() {
    }

    public void onNoFill() {
    }

    public void onAdUnavailable() {
    }

    /** Loading begins. */
    public void onLoadStart() {
    }
}
