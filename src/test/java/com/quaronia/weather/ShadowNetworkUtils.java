package com.quaronia.weather;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.blankj.utilcode.util.NetworkUtils;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The test machine has no internet, so the library's reachability check (a DNS lookup, then a ping, of a public host)
 * always fails there and the app's CacheInterceptor would answer every request from the cache. On the test device the
 * network counts as available when its connection is up, as the (Robolectric) ConnectivityManager says. Registered for
 * every test in robolectric.properties.
 */
@Implements(NetworkUtils.class)
public class ShadowNetworkUtils {
    @Implementation
    protected static boolean isAvailable() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
