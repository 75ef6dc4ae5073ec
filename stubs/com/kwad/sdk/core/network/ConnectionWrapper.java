// Stand-in for the ad SDK's connection wrapper: readies a connection (follows redirects).
package com.kwad.sdk.core.network;

import java.net.HttpURLConnection;

public final class ConnectionWrapper {
    private ConnectionWrapper() {
    }

    public static void wrapHttpURLConnection(HttpURLConnection connection) {
        if (connection != null) {
            connection.setInstanceFollowRedirects(true);
        }
    }
}
