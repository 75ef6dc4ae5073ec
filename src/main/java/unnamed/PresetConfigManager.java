/*
 * A process-wide singleton that keeps preset configs by position id in a concurrent map. Both
 * lookups wrap the match, or null, in a PresetConfigHolder.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 应用内置的广告位配置（按广告位 id）；请求配置时按加载方式决定是否直接使用，请求失败时作兜底
 */
public class PresetConfigManager {

    /** AdSlotController.getAdSourceType() 中的预置加载方式 */
    private static final int PRESET_LOAD = 4;

    private static final PresetConfigManager instance = new PresetConfigManager();

    private final Map<String, PositionConfigBean> presets = new ConcurrentHashMap<>();

    public static PresetConfigManager getInstance() {
        return instance;
    }

    /** 预置加载方式时直接使用预置配置 */
    public PresetConfigHolder findHolder(String positionId, int presetType) {
        // A null id is checked first because ConcurrentHashMap rejects null keys. usePreset
        // becomes true only when presetType equals PRESET_LOAD (4) and a preset exists; for
        // example, type 4 with no entry yields false.
        return new PresetConfigHolder(positionId == null ? null : presets.get(positionId), presetType == PRESET_LOAD);
    }

    /** 兜底用的预置配置 */
    public PresetConfigHolder getHolder(String positionId, int presetType) {
        // presetType is ignored here, so the holder never asks for direct use.
        return new PresetConfigHolder(positionId == null ? null : presets.get(positionId), false);
    }
}
