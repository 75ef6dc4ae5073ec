/*
 * Immutable holder that wraps one BottomAdPoolConfigItem so it can be handed over as a single
 * value; the item is stored as given and returned unchanged.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

/**
 * 兜底广告池给广告位控制器的现成配置
 */
public class ConfigResponse {

    private final BottomAdPoolConfig.BottomAdPoolConfigItem config;

    public ConfigResponse(BottomAdPoolConfig.BottomAdPoolConfigItem config) {
        this.config = config;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getConfig() {
        return config;
    }
}
