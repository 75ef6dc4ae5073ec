// Stand-in for the ad SDK's context service contract.
package com.kwad.sdk.service.api;

import android.content.Context;

public interface ContextService {
    Context getContext();
}
