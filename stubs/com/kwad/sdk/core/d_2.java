// Stand-in for the ad SDK's (shrunk-name) JSON parser contract: a() reads a model from JSON, b() writes it.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface d_2 {
    void a(b_2 model, JSONObject json);

    JSONObject b(b_2 model, JSONObject json);
}
