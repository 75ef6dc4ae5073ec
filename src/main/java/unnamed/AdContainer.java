/*
 * Declares what an ad host must supply: its activity and the view groups ads attach to, the ad
 * lifecycle from load through display, pause, resume and destroy, and display controls.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public interface AdContainer {
    Activity getActivity();

    ViewGroup getBannerContainer();

    void loadAd();

    void displayAd();

    void resumeAd();

    void pauseAd();

    void destroyAd();

    void setFullScreen(boolean fullScreen);

    void setCloseVisible(boolean isShow);

    void setSkippable(boolean skippable);

    void setProgress(int progress);

    void setTouchable(boolean touchable);

    void close();

    void displayBanner();

    void hideAd();

    ViewGroup getNativeAdGroup();
}
