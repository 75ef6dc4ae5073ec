// Stand-in for the ad SDK's model LandingPageConfigItem: only the fields and members the given files use.
package com.kwad.sdk.core.config.item;

public class LandingPageConfigItem {

    private final String key;
    private String value;

    public LandingPageConfigItem(String key, String defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
