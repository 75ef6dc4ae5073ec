/*
 * Config section that parses the base fields, then reads serverUrl; optString yields an empty
 * string when that key is absent.
 */
package unnamed;

import org.json.JSONObject;

public class ServerConfig extends BaseConfig {
    public String serverUrl;

    public String getServerUrl() {
        return serverUrl;
    }

    @Override
    public void parseConfig(JSONObject jSONObject) {
        // A null object leaves every field, base ones included, untouched.
        if (jSONObject == null) {
            return;
        }
        super.parseConfig(jSONObject);
        this.serverUrl = jSONObject.optString("serverUrl");
    }
}
