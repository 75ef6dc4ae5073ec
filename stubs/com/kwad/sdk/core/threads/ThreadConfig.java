// Stand-in for the ad SDK's model ThreadConfig: only the fields and members the given files use.
package com.kwad.sdk.core.threads;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class ThreadConfig implements JsonModel {
    public String poolName;
    public int corePoolSize;
    public int maximumPoolSize;
    public int activeCount;
    public int queueSize;
    public long taskCount;
    public long completedTaskCount;
    public long interval;
    public int largestPoolSize;
    public long keepAliveTime;
    public int poolSize;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.ThreadConfigJson().fromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.ThreadConfigJson().toJson((JsonModel) this, new JSONObject());
    }
}
