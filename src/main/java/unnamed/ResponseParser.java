/*
 * An abstract Parser base that declares two static parse overloads returning JSONObject.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 内容请求的应答解析器（见 Parser）。
 */
public abstract class ResponseParser<T,U> implements Parser<T,U> {

    public static JSONObject parse(String arg0, Object arg1) { return null; }
    public static JSONObject parse(String arg0) { return null; }
}
