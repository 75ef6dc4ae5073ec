// Stand-in for the ad SDK's service registry. It serves the ContextService (from ContextHolder); no other SDK
// service runs here, so get() answers null for those. Caught SDK exceptions go to the log.
package com.kwad.sdk.service;

import com.kwad.sdk.context.ContextHolder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.service.api.ContextService;

public final class ServiceProvider {
    private static final ContextService CONTEXT_SERVICE = ContextHolder::getContext;

    private ServiceProvider() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        if (type == ContextService.class) {
            return (T) CONTEXT_SERVICE;
        }
        return null;
    }

    public static void reportSdkCaughtException(Throwable throwable) {
        Logger.printStackTrace(throwable);
    }
}
