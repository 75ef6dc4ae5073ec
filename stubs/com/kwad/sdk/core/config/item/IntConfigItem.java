// Stand-in for the ad SDK's model IntConfigItem: only the fields and members the given files use.
package com.kwad.sdk.core.config.item;

public class IntConfigItem {

    private final String key;
    private int value;

    public IntConfigItem(String key, int defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }
}
