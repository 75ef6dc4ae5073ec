// Stand-in for the ad SDK's web-resource package request: which package to fetch, where it goes, when it started.
package com.kwad.sdk.packages.model;

public class AdRequest {
    public String packageName;
    public String resourceKey;
    public String packageUrl;
    public String savePath;
    public long startTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
