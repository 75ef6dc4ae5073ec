/*
 * As written, read returns null and write ignores its argument.
 */
package unnamed;

import org.json.JSONObject;

public class JsonStore {

    public JSONObject read() { return null; }
    public void write(JSONObject arg0) { }
}
