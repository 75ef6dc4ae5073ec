// Stand-in for the ad SDK's component registry: no optional SDK component (such as the developer tools) is
// installed in this build, so get() answers null.
package com.kwad.sdk.components;

public final class Components {
    private Components() {
    }

    public static <T> T get(Class<T> type) {
        return null;
    }
}
