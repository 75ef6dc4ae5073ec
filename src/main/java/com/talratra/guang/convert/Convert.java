package com.talratra.guang.convert;

import org.json.JSONObject;

public final class Convert {

    public static String computeSign(JSONObject arg0) { return null; }
    /** Request-body codec of the framework's server: text -> Base64 (UTF-8, no line breaks). */
    public static String encode(String text) {
        if (text == null) return null;
        return android.util.Base64.encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }

    public static String encode(JSONObject json) {
        return json == null ? null : encode(json.toString());
    }

    /** The reverse of encode; null when the text is not Base64 (callers then keep the raw text). */
    public static String decode(String text) {
        if (text == null) return null;
        try {
            return new String(java.util.Base64.getDecoder().decode(text), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Gzip, then Base64. */
    public static String encodeCompressed(JSONObject json) {
        if (json == null) return null;
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(out);
            gzip.write(json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            gzip.close();
            return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP);
        } catch (java.io.IOException e) {
            return encode(json);
        }
    }
}
