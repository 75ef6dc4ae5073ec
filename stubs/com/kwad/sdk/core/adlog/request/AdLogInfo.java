// Stand-in for the ad SDK's ad-log request info: the scene the entry comes from.
package com.kwad.sdk.core.adlog.request;

public class AdLogInfo {
    public int sceneType;
}
