// Stand-in for the ad SDK's model BlockEvent: only the fields and members the given files use.
package com.kwad.sdk.crash.online.monitor.block;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * A block event with its sampled stack traces; both the event and its Info samples hand JSON work
 * to their own parser.
 */
public class BlockEvent implements JsonModel {
    public long blockDuration;
    public long blockTimeThreshold;
    public long blockLoopInterval;
    public long calcBlockOverhead;
    public String currentActivity;
    public String processName;
    public ArrayList<com.kwad.sdk.crash.online.monitor.block.BlockEvent.Info> stackTraceSample = new ArrayList<>();

    public static class Info implements JsonModel {
        public long startTime;
        public int repeatCount;
        public boolean isRepeated;
        public String stackTrace;
        public long endTime;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.BlockEventJson().fromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.BlockEventJson().toJson((JsonModel) this, new JSONObject());
        }
    }

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.BlockEventParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.BlockEventParser().toJson((JsonModel) this, new JSONObject());
    }
}
