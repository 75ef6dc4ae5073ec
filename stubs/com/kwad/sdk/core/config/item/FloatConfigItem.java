// Stand-in for the ad SDK's model FloatConfigItem: only the fields and members the given files use.
package com.kwad.sdk.core.config.item;

public class FloatConfigItem {

    private final String key;
    private float value;

    public FloatConfigItem(String key, float defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public float getValue() {
        return value;
    }
}
