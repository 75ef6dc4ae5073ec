// Stand-in for the ad SDK's model DoubleConfigItem: only the fields and members the given files use.
package com.kwad.sdk.core.config.item;

public class DoubleConfigItem {

    private final String key;
    private double value;

    public DoubleConfigItem(String key, double defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public double getValue() {
        return value;
    }
}
