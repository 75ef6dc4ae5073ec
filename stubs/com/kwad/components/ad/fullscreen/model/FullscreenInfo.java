// Stand-in for the ad SDK's model FullscreenInfo: only the fields and members the given files use.
package com.kwad.components.ad.fullscreen.model;

public class FullscreenInfo {
    public long duration;
    public int count;
}
