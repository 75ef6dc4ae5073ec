/*
 * Static entry points for reporting ads-loader lifecycle events to a Media3
 * AdsLoader.EventListener. Each method returns without touching the listener or its other
 * arguments, so calls, including calls with null, have no effect.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public final class AdsEventNotifier {

    public static void notifyAdsLoaderStarted(AdsLoader.EventListener eventListener) {
    }

    public static void notifyAdPlaybackStateUpdated(AdsLoader.EventListener eventListener, AdPlaybackState adPlaybackState) {
    }

    public static void notifyAdsLoaderReleased(AdsLoader.EventListener eventListener) {
    }

    public static void notifyAdLoadError(AdsLoader.EventListener eventListener, AdsMediaSource.AdLoadException error, DataSpec dataSpec) {
    }

}
