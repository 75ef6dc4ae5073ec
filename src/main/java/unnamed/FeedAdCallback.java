/*
 * Adapts a loaded TTFeedAd to the AdView accessors. Title, description and source come from the
 * ad, and the app name and advertiser reuse the source. These getters return null while the ad is
 * null. The icon and image URLs are null, video is false and the logo id is 0.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 穿山甲信息流广告（FeedAdLoader 加载到的 TTFeedAd）：给页面的标题、描述、来源和广告视图，
 * 展示回调交给加载器的监听。
 */
public class FeedAdCallback extends AdView<TTFeedAd> {

    public final FeedAdLoader loader;

    public FeedAdCallback(TTFeedAd feedAd, AdListener listener, FeedAdLoader loader) {
        super(feedAd, listener);
        this.loader = loader;
    }

    @Override
    public String getTitle() { return target != null ? target.getTitle() : null; }

    @Override
    public String getDescription() { return target != null ? target.getDescription() : null; }

    @Override
    public String getIconUrl() { return null; }

    @Override
    public String getImageUrl() { return null; }

    @Override
    public String getAdSource() { return target != null ? target.getSource() : null; }

    @Override
    public String getAppName() { return getAdSource(); }

    @Override
    public String getAdvertiser() { return getAdSource(); }

    @Override
    public boolean isVideo() { return false; }

    @Override
    public int getLogoResId() { return 0; }

    @Override
    public List<String> getImageUrls() {
        // Created on the first call, so later calls get the same non-null list.
        if (trackingUrls == null) {
            trackingUrls = new ArrayList<>();
        }
        return trackingUrls;
    }

    @Override
    public View getAdView() { return target != null ? target.getAdView() : null; }

    @Override
    public void release() {
        if (target != null) {
            target.destroy();
        }
    }
}
