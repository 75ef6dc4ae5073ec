package unnamed;

import org.json.JSONObject;

public class Parser<T,U> {

    public T parse(JSONObject arg0) { return null; }
}
