// Stand-in for the ad SDK's model WebCardRegisterLiveMessageListener: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class WebCardRegisterLiveMessageListener {

    public static class AdLiveMessageInfoList implements JsonModel {
        public ArrayList<com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo> adLiveMessageInfos = new ArrayList<>();

        public static class AdLiveMessageItemInfo implements JsonModel {
            public String userName;
            public String content;

            public void parseJson(JSONObject json) {
                new com.kwad.sdk.core.json.parser.LiveMessageItemAdapter().parseJson((JsonModel) this, json);
            }

            public JSONObject toJson() {
                return new com.kwad.sdk.core.json.parser.LiveMessageItemAdapter().toJson((JsonModel) this, new JSONObject());
            }
        }

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.WebCardLiveListAdapter().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.WebCardLiveListAdapter().toJson((JsonModel) this, new JSONObject());
        }
    }
}
