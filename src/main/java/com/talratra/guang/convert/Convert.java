package com.talratra.guang.convert;

import org.json.JSONObject;

public final class Convert {

    public static Object VRB(String arg0) { return null; }
    public static String computeSign(JSONObject arg0) { return null; }
    public static int decode(String arg0) { return 0; }
    public static int encode(String arg0) { return 0; }
    public static Object encodeCompressed(JSONObject arg0) { return null; }
}
