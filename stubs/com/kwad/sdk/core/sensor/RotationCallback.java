// Stand-in for the ad SDK's rotation callback.
package com.kwad.sdk.core.sensor;

public interface RotationCallback {
    void onRotate(String angles);

    void onRegisterFailed();
}
