/*
 * Passes each AdLoadListener callback on to a primary listener and to a list of extra listeners.
 * Every override goes through each(), which calls the primary listener first and then the list in
 * order.
 */
package unnamed;

import java.util.List;

/**
 * 广告位的回调分发：把每个回调转给页面的监听器和额外注册的监听器
 */
public class AdCallback extends AdLoadListener {

    public AdListener listener;
    /**
     * Held by reference, and setListeners can replace it later; a null list just means no extra
     * listeners.
     */
    public List<AdListener> listeners;

    public AdCallback(AdListener listener, List<AdListener> listeners) {
        this.listener = listener;
        this.listeners = listeners;
    }

    public void setListeners(List<AdListener> listeners) {
        this.listeners = listeners;
    }

    private interface Call {
        void on(AdListener l);
    }

    private void each(Call call) {
        if (listener != null) {
            call.on(listener);
        }
        if (listeners != null) {
            for (AdListener l : listeners) {
                // Skips null entries and the primary listener itself, so a listener registered
                // both ways hears each event once. A listener that appears twice in the list is
                // still called twice.
                if (l != null && l != listener) {
                    call.on(l);
                }
            }
        }
    }

    @Override public void onAdLoaded() { each(AdListener::onAdLoaded); }
    @Override public void onAdPreloaded() { each(AdListener::onAdPreloaded); }
    @Override public void onAdStarted() { each(AdListener::onAdStarted); }
    @Override public void onAdImpressed() { each(AdListener::onAdImpressed); }
    @Override public void onAdClicked() { each(AdListener::onAdClicked); }
    @Override public void onAdClosed() { each(AdListener::onAdClosed); }
    @Override public void onAdFailed(String message) { each(l -> l.onAdFailed(message)); }
    @Override public void onVideoComplete() { each(AdListener::onVideoComplete); }
    @Override public void onSkippedVideo() { each(AdListener::onSkippedVideo); }
    @Override public void onAdShown() { each(AdListener::onAdShown); }

    @Override
    public void onAdShowFailed(AdFailure error) {
        // Only AdCallbackImpl listeners receive the show failure with its error object; other
        // listeners are skipped.
        each(l -> {
            if (l instanceof AdCallbackImpl) {
                ((AdCallbackImpl) l).onAdShowFailed(error);
            }
        });
    }

    @Override
    public void onExtraReward(ExtraRewardInfo info) {
        // Filtered the same way as onAdShowFailed: only AdCallbackImpl listeners get the extra
        // reward info.
        each(l -> {
            if (l instanceof AdCallbackImpl) {
                ((AdCallbackImpl) l).onExtraReward(info);
            }
        });
    }
}
