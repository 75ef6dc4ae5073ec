/*
 * Pairs a position's preset config with a flag that says whether to use it directly.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位的预置配置：是否直接使用，以及配置本身（没有预置时为空）
 */
public class PresetConfigHolder {

    public boolean usePreset;
    public PositionConfigBean config;

    public PresetConfigHolder(PositionConfigBean config, boolean usePreset) {
        this.config = config;
        // The flag holds only when a config exists, so asking for a missing preset gives false
        // with a null config.
        this.usePreset = usePreset && config != null;
    }

    public PositionConfigBean getConfig() {
        return config;
    }
}
