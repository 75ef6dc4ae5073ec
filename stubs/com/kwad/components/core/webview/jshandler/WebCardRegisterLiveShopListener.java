// Stand-in for the ad SDK's model WebCardRegisterLiveShopListener: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class WebCardRegisterLiveShopListener {

    public static class AdLiveItemShopInfo implements JsonModel {
        public int status;
        public String title;
        public String url;
        public String price;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.AdLiveItemShopJsonParser().read((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.AdLiveItemShopJsonParser().write((JsonModel) this, new JSONObject());
        }
    }
}
