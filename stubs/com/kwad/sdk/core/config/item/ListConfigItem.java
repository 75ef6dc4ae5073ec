// Stand-in for the ad SDK's model ListConfigItem: only the fields and members the given files use.
package com.kwad.sdk.core.config.item;

public class ListConfigItem {

    private final String key;
    private java.util.List<String> value;

    public ListConfigItem(String key, java.util.List<String> defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public java.util.List<String> getValue() {
        return value;
    }
}
