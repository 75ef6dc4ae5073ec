// Stand-in for the ad SDK's shake callback.
package com.kwad.sdk.core.sensor;

public interface ShakeCallback {
    void onShake(double acceleration);

    void onRegisterFailed();
}
