/*
 * Adds string facts about one ad load on top of the position record: plugin name, bid token,
 * strategy tag, prime config, target and position ids, ad type name and an extra parameter. Each
 * has a setter, and most have a getter. The app id and SDK version go into inherited fields rather
 * than fields of this class.
 */
package unnamed;

/**
 * 一次广告加载的统计记录（AdLoader.positionConfig），在广告位统计记录之外记下平台返回的广告信息：
 * 应用 id、竞价 token、策略标记、插件（SDK）版本、prime 配置和目标 id（应用 id 和 SDK 版本记在 BaseAdConfig 的字段里）。
 */
public class AdLoadInfo extends AdPositionConfig {

    public String pluginName;
    public String bidToken;
    public String strategyTag;
    public String primeConfig;
    public String targetId;
    public String posId;
    public String adTypeName;
    public String extraParam;

    public void setPluginName(String pluginName) { this.pluginName = pluginName; }
    public String getPluginName() { return pluginName; }
    /**
     * Writes the inherited appId field; this class declares no appId of its own.
     */
    public void setAppId(String appId) { this.appId = appId; }
    public void setBidToken(String bidToken) { this.bidToken = bidToken; }
    public String getBidToken() { return bidToken; }
    /** 广告对象里没有 token 时用本次请求的 id */
    public String getDefaultBidToken() { return requestId; }
    public void setStrategyTag(String strategyTag) { this.strategyTag = strategyTag; }
    public String getStrategyTag() { return strategyTag; }
    /**
     * Writes the inherited sdkVersion field, which setPluginVersion also writes, so whichever of
     * the two setters runs last wins.
     */
    public void setSdkVersion(String sdkVersion) { this.sdkVersion = sdkVersion; }
    public void setPrimeConfig(String primeConfig) { this.primeConfig = primeConfig; }
    public String getPrimeConfig() { return primeConfig; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public void setPosId(String posId) { this.posId = posId; }
    public String getPosId() { return posId; }
    /** 平台返回的广告类型（文字） */
    public void setAdType(String adTypeName) { this.adTypeName = adTypeName; }
    /** 插件（SDK）版本 */
    public void setPluginVersion(String pluginVersion) { setSdkVersion(pluginVersion); }
    public void setExtraParam(String extraParam) { this.extraParam = extraParam; }
    public String getExtraParam() { return extraParam; }
    public String getTargetId() { return targetId; }
}
