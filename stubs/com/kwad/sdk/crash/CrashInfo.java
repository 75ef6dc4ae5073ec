// Stand-in for the ad SDK's model CrashInfo: only the fields and members the given files use.
package com.kwad.sdk.crash;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class CrashInfo implements JsonModel {
    public ArrayList<String> stackTraces = new ArrayList<>();
    public ArrayList<String> threadNames = new ArrayList<>();
    public ArrayList<String> logPaths = new ArrayList<>();
    public double sampleRate;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.CrashInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.CrashInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
