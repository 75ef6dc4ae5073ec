// Stand-in for the ad SDK's model ObjectConfigItem: only the fields and members the given files use.
package com.kwad.sdk.core.config.item;

public class ObjectConfigItem {

    private final boolean extraFlag;

    private final String key;
    private Object value;

    public ObjectConfigItem(String key, Object defaultValue) {
        this(key, defaultValue, false);
    }

    public ObjectConfigItem(String key, Object defaultValue, boolean extraFlag) {
        this.key = key;
        this.value = defaultValue;
        this.extraFlag = extraFlag;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
