package unnamed;

import org.json.JSONObject;

/**
 * A config read from the server's JSON; keeps the JSON it was read from.
 */
public abstract class BaseConfig {
    public JSONObject source;

    public void parseConfig(JSONObject jSONObject) {
        this.source = jSONObject;
    }
}
