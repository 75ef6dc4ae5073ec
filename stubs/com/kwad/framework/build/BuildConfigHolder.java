// Stand-in for the ad SDK's build config holder: debug switch, off in this build.
package com.kwad.framework.build;

public final class BuildConfigHolder {
    public static final boolean DEBUG = false;

    private BuildConfigHolder() {
    }
}
