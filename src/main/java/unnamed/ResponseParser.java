package unnamed;

import org.json.JSONObject;

public class ResponseParser<T,U> {

    public static JSONObject parse(String arg0, Object arg1) { return null; }
    public static JSONObject parse(String arg0) { return null; }
}
