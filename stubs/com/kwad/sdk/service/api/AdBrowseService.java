// Stand-in for the ad SDK's ad-browse service contract.
package com.kwad.sdk.service.api;

public interface AdBrowseService {
    boolean isProxyEnabled();

    boolean shouldDisableAdBrowse();
}
