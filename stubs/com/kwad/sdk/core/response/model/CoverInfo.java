// Stand-in for the ad SDK's cover model: the picture shown before a video plays.
package com.kwad.sdk.core.response.model;

public class CoverInfo {
    public final String url;
    public final int width;
    public final int height;
    public final boolean isCover;
    public final boolean isSkin;

    public CoverInfo(String url, int width, int height, boolean isCover, boolean isSkin) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.isCover = isCover;
        this.isSkin = isSkin;
    }
}
