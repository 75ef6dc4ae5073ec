// Stand-in for the ad SDK's framework config: debug switches, off in this build.
package com.kwad.framework.config;

public final class FrameworkConfig {
    public static final boolean DEBUG = false;
    public static boolean isDebug = DEBUG;

    private FrameworkConfig() {
    }
}
