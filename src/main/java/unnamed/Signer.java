/*
 * sign accepts a JSON object and does nothing with it.
 */
package unnamed;

import org.json.JSONObject;

public final class Signer {

    public static void sign(JSONObject arg0) { }
}
