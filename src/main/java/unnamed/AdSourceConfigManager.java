/*
 * Holds the per-platform config map loaded from PositionCacheHelper in a volatile field. init and
 * reload swap in a whole new map at once. Lookups read whichever map was last published.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 各广告平台的 appId / appKey / appSecret 配置（保存在 PositionCacheHelper 中），按平台名（大写）取
 */
public class AdSourceConfigManager {

    private static final AdSourceConfigManager instance = new AdSourceConfigManager();

    private volatile Map<String, AdSourceIDConfig> configs = new HashMap<>();

    public static AdSourceConfigManager getInstance() {
        return instance;
    }

    public static void init() {
        reload();
    }

    public static void reload() {
        instance.configs = PositionCacheHelper.loadAdSourceIdConfigs();
    }

    public Map<String, AdSourceIDConfig> getConfigs() {
        return configs;
    }

    public AdSourceIDConfig getConfig(String platform) {
        // Upper-cases the argument with the default locale before lookup, so "abc" finds an entry
        // stored under "ABC". A null platform returns null without touching the map.
        return platform == null ? null : configs.get(platform.toUpperCase());
    }
}
