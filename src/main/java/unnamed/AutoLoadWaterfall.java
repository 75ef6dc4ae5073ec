/*
 * Adds nothing to SplashAdController: its constructor hands the config and position bean straight
 * to it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 智能策略的竞价广告链（与 SplashAdController 相同的展示规则）
 */
public class AutoLoadWaterfall extends SplashAdController {

    public AutoLoadWaterfall(ConnectionConfig config, PositionConfigBean bean) {
        super(config, bean);
    }
}
