// Stand-in for the ad SDK's (shrunk-name) JSON model contract, read and written by a d_2 parser.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface b_2 {
    void parseJson(JSONObject json);

    JSONObject toJson();
}
