// Stand-in for the ad SDK's model HookNode: only the fields and members the given files use.
package com.kwad.sdk.ranger.hook.model;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class HookNode implements JsonModel {
    public String nodeKey;
    public String nodeName;
    public String nodeValue;
    public ArrayList<String> nodeArgs = new ArrayList<>();
    public String fieldName;
    public String className;
    public ArrayList<com.kwad.sdk.ranger.hook.model.HookNode> children = new ArrayList<>();

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.RangerHookInfo().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.RangerHookInfo().toJson((JsonModel) this, new JSONObject());
    }
}
