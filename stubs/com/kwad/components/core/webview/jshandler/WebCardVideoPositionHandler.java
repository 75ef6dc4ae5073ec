// Stand-in for the ad SDK's model WebCardVideoPositionHandler: only the fields and members the given files use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class WebCardVideoPositionHandler {

    public static class VideoPosition implements JsonModel {
        public double leftMarginRation;
        public double topMarginRation;
        public double widthRation;
        public double heightWidthRation;
        public int leftMargin;
        public int topMargin;
        public int width;
        public int height;
        public int borderRadius;

        public static class KSAdJSCornerModel implements JsonModel {
            public double topLeft;
            public double topRight;
            public double bottomRight;
            public double bottomLeft;

            public void parseJson(JSONObject json) {
                new com.kwad.sdk.core.json.parser.CornerModelParser().parseJson((JsonModel) this, json);
            }

            public JSONObject toJson() {
                return new com.kwad.sdk.core.json.parser.CornerModelParser().toJson((JsonModel) this, new JSONObject());
            }
        }

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.VideoPositionJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.VideoPositionJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }
}
