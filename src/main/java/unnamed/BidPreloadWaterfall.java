/*
 * A splash ad controller subclass that adds nothing and hands its config and position bean to the
 * parent.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 竞价的预加载广告链
 */
public class BidPreloadWaterfall extends SplashAdController {

    public BidPreloadWaterfall(ConnectionConfig config, PositionConfigBean bean) {
        super(config, bean);
    }
}
