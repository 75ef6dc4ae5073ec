/*
 * Stands in for an ad loader that cannot load. loadAd reports failure at once with the inherited
 * errorMessage, and isValid always returns false, so callers get a failure report and never an ad.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 占位加载器：广告平台不可用时代替真实加载器，只用于上报，加载即失败
 */
public class PlaceholderAdLoader extends AdLoader {

    public PlaceholderAdLoader(Context context, AdPlatformSdk adRequest, PositionConfigBean.PositionConfigItem item, AdListener listener, AdConfig3 options, String vAdPosId) {
        super(context, adRequest, item, listener, options, vAdPosId);
    }

    @Override
    public void loadAd() {
        notifyLoadFailed(errorMessage);
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
