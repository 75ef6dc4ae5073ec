/*
 * Behaves exactly as AutoLoadWaterfall, and its constructor only passes its arguments through.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 智能策略的预加载广告链
 */
public class AutoPreloadWaterfall extends AutoLoadWaterfall {

    public AutoPreloadWaterfall(ConnectionConfig config, PositionConfigBean bean) {
        super(config, bean);
    }
}
