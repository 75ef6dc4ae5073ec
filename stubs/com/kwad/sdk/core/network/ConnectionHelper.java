// Stand-in for the ad SDK's connection helper: the user agent and the SDK's extra request headers.
// This stand-in sends no SDK identity: the extra and common header values are empty.
package com.kwad.sdk.core.network;

import java.net.HttpURLConnection;

public final class ConnectionHelper {
    private ConnectionHelper() {
    }

    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "";
    }

    public static String getUserAgent() {
        return getDefaultUserAgent();
    }

    public static String getExtraHeaderValue() {
        return "";
    }

    public static String getCommonHeaderValue() {
        return "";
    }

    public static void prepare(HttpURLConnection connection) {
        if (connection != null) {
            connection.setRequestProperty("User-Agent", getUserAgent());
        }
    }
}
