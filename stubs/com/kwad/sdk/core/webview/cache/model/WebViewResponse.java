// Stand-in for the ad SDK's model WebViewResponse: only the fields and members the given files use.
package com.kwad.sdk.core.webview.cache.model;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class WebViewResponse implements JsonModel {
    public int status;
    public String contentEncoding;
    public String responseMessage;
    public String responseType;
    public WebViewJsParams jsParams = new WebViewJsParams();
    public String filePath;
    public String mimeType;
    public String host;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.WebViewResponseConverter().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.WebViewResponseConverter().toJson((JsonModel) this, new JSONObject());
    }

    /** Response headers of a cached resource (not part of its manifest entry: unset here). */
    public final Headers headers = new Headers();

    public static class Headers {
        public String etag;
        public String lastModified;
        public String cacheControl;
    }
}
