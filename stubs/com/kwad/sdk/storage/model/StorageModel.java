// Stand-in for the ad SDK's model StorageModel: only the fields and members the given files use.
package com.kwad.sdk.storage.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class StorageModel {

    public static class LongIntData implements JsonModel {
        public long longValue;
        public int intValue;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.LongIntDataConverter().fillFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.LongIntDataConverter().toJson((JsonModel) this, new JSONObject());
        }
    }
}
