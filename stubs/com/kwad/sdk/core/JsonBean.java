// Stand-in for the ad SDK's JSON bean contract (a JSON model read and written by a JsonParser).
package com.kwad.sdk.core;

public interface JsonBean extends JsonModel {
}
