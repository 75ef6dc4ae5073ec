/*
 * Wraps the ad SDK's unified native ad so that pages can draw it themselves. Title, texts, images
 * and the video flag come from the SDK object, and the source name comes from the constructor.
 * release destroys the SDK object.
 */
package unnamed;

import android.view.View;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

/**
 * 广点通自渲染广告的数据：标题、描述、图片等取自平台的广告数据，由页面自己渲染。
 */
public class GdtNativeAdView extends BaseAdView<NativeUnifiedADData> {

    /** 平台的视频广告类型 */
    public static final int PATTERN_VIDEO = 2;

    public final VideoOption videoOption;
    public final String codeId;
    public final String sourceName;
    public final String posId;

    public GdtNativeAdView(NativeUnifiedADData data, VideoOption videoOption, String codeId, String sourceName, String posId, AdListener listener) {
        super(data, listener);
        this.videoOption = videoOption;
        this.codeId = codeId;
        this.sourceName = sourceName;
        this.posId = posId;
    }

    @Override
    public String getTitle() { return target.getTitle(); }

    @Override
    public String getDescription() { return target.getDesc(); }

    @Override
    public String getIconUrl() { return target.getIconUrl(); }

    @Override
    public String getImageUrl() { return target.getImgUrl(); }

    /**
     * The same source name answers both getAdSource and getAdvertiser.
     */
    @Override
    public String getAdSource() { return sourceName; }

    /**
     * Only app-download ads report an app name, and that name is the ad title; other ads give
     * null.
     */
    @Override
    public String getAppName() { return target.isAppAd() ? target.getTitle() : null; }

    @Override
    public String getAdvertiser() { return sourceName; }

    /**
     * Any pattern type other than 2 counts as non-video.
     */
    @Override
    public boolean isVideo() { return target.getAdPatternType() == PATTERN_VIDEO; }

    @Override
    public int getLogoResId() { return 0; }

    @Override
    public List<String> getImageUrls() { return target.getImgList(); }

    @Override
    public View getAdView() { return null; }

    @Override
    public void release() { target.destroy(); }
}
