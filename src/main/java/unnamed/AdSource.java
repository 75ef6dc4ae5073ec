/*
 * Describes one ad platform by name, type and app id, falling back to other values when fields are
 * unset.
 */
package unnamed;

/**
 * 一个广告平台（穿山甲、广点通、百度、快手……）：名称、类型和应用 id。
 */
public class AdSource {

    public String name;
    public String sourceType;
    public String appId;

    public AdSource() {
    }

    /**
     * Sets name and sourceType to the same value.
     */
    public AdSource(String name) {
        this.name = name;
        this.sourceType = name;
    }

    public String getName() { return getSourceName(); }
    /**
     * A null name falls back to the runtime class's simple name, so a subclass named FooSource
     * reports "FooSource".
     */
    public String getSourceName() { return name != null ? name : getClass().getSimpleName(); }
    /**
     * Falls back to getSourceName, so when both fields are null the type is also the simple class
     * name.
     */
    public String getSourceType() { return sourceType != null ? sourceType : getSourceName(); }
    /** 平台在广告类型映射里的键 */
    public String getSourceKey() { return getSourceType(); }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
}
