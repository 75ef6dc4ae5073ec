package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * The kind of network the device is on, for the reports: wifi, 5g, 4g, 3g, 2g, ethernet, unknown or none.
 */
public final class NetworkInfoProvider {

    private NetworkInfoProvider() {
    }

    public static String describeNetwork(Context context) {
        try {
            switch (NetworkUtils.getNetworkType()) {
                case NETWORK_WIFI:
                    return "wifi";
                case NETWORK_5G:
                    return "5g";
                case NETWORK_4G:
                    return "4g";
                case NETWORK_3G:
                    return "3g";
                case NETWORK_2G:
                    return "2g";
                case NETWORK_ETHERNET:
                    return "ethernet";
                case NETWORK_NO:
                    return "none";
                default:
                    return "unknown";
            }
        } catch (RuntimeException e) {
            // no permission to read the network state
            return "unknown";
        }
    }
}
