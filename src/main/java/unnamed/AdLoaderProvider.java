/*
 * A single-method factory: given a context, platform SDK, position config item, listener, platform
 * config and strategy string, it returns a loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 按广告平台和广告位配置创建加载器
 */
public interface AdLoaderProvider {

    AdLoader createLoader(Context context, AdPlatformSdk adRequest, PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdListener adListener, AdConfig3 adPlatformConfig, String adStrategy);
}
