// Stand-in for the ad SDK's model BooleanConfigItem: only the fields and members the given files use.
package com.kwad.sdk.core.config.item;

public class BooleanConfigItem {

    private final String key;
    private boolean value;

    public BooleanConfigItem(String key, boolean defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public boolean getValue() {
        return value;
    }
}
