/*
 * Immutable event object that carries one AdConfig3 config to its receivers.
 */
package unnamed;

/**
 * 广告策略配置更新后发出的事件
 */
public class ConfigEvent {

    public final AdConfig3 config;

    public ConfigEvent(AdConfig3 config) {
        this.config = config;
    }
}
