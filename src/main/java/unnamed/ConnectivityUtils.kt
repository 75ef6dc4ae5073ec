/*
 * Static network checks built on ConnectivityManager's active NetworkInfo, plus a live HTTP
 * connect probe and a lookup of a local IP address. Each NetworkInfo check fetches the active
 * network afresh, so results reflect the moment of the call, and a null active network makes every
 * check return false except isConnectedOrUmts, which then falls back to the telephony type. The
 * @JvmStatic members are callable from Java as static methods; isNetworkConnected and
 * isMobileAvailable lack it and are reached through Companion.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import java.io.IOException
import java.net.HttpURLConnection
import java.net.NetworkInterface
import java.net.SocketException
import java.net.URL

class ConnectivityUtils {
    companion object {
        /**
         * Bounds only how long connect() may wait in pingInternet.
         */
        private val CONNECT_TIMEOUT_MS = 3000

        /**
         * Network-type codes for callers (WIFI 1, 2G 2, 3G 3, 4G 4); as vars they can be
         * reassigned at runtime.
         */
        var mobile2gType = 2
        var mobile3gType = 3
        var mobile4gType = 4
        var wifiType = 1

        /**
         * Tries to connect to the check address; returns true if the connection was established
         *
         * @return true if the connection succeeded
         */
        @JvmStatic
        fun pingInternet(): Boolean {
            var urlConnection: HttpURLConnection? = null
            try {
                // A malformed URL throws MalformedURLException, which is an IOException, so it
                // also yields false.
                val url = URL(StringDecoder.decode("", ""))
                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.connectTimeout = CONNECT_TIMEOUT_MS
                // Success means connect() returned without an IOException; no response code is
                // read, so the HTTP status does not affect the result.
                urlConnection.connect()
            } catch (e: IOException) {
                return false
            } finally {
                // The finally block also runs on the early false return, so the connection is
                // released on both paths.
                urlConnection?.disconnect()
            }
            return true
        }

        /**
         * isConnected 判断网络是否可用 只是判断是否有网络连接
         *
         *
         * 获取NetworkInfo对象
         * 判断是否存在并且已连接
         *
         * @param context
         * @return 网络是否已连接
         */
        fun isNetworkConnected(context: Context): Boolean {
            val connectivity = context.applicationContext.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
            val info = connectivity.activeNetworkInfo
            // A null active network gives false, and so does one that exists but is not yet
            // connected.
            return info?.isConnected ?: false
        }

        /**
         * 判断当前活动网络是否为WIFI
         *
         * @param context
         * @return 是否为WIFI
         */
        @JvmStatic
        fun isWifiConnected(context: Context): Boolean {
            val connManager = context.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
            val networkInfo = connManager.activeNetworkInfo
            // Only the active network's type is checked, not whether it is connected.
            return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
        }

        /**
         * 判断当前网络是否为 2G 网络
         *
         * @param context
         * @return 是否为2G
         */
        @JvmStatic
        fun isMobile2G(context: Context): Boolean {
            val connectivity = context.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
            val info = connectivity.activeNetworkInfo
            // Compares only the subtype, without checking that the type is mobile: EDGE, GPRS or
            // CDMA count as 2G.
            return info != null &&
                    ((info.subtype == TelephonyManager.NETWORK_TYPE_EDGE
                            || info.subtype == TelephonyManager.NETWORK_TYPE_GPRS
                            || info.subtype == TelephonyManager.NETWORK_TYPE_CDMA))
        }

        /**
         * 判断当前是否使用的是移动网络
         *
         * @param context
         * @return 是否
         */
        @JvmStatic
        fun isMobileConnected(context: Context): Boolean {
            val connectivity = context.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
            val info = connectivity.activeNetworkInfo
            // The connection state is not checked, only the active network's type.
            return info != null && info.type == ConnectivityManager.TYPE_MOBILE
        }

        /**
         * 判断移动网络是否可用
         *
         * @param context
         * @return 是否可以
         */
        fun isMobileAvailable(context: Context?): Boolean {
            // A null context returns false, whereas the other checks take a non-null Context.
            if (context != null) {
                val connectivity = context.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
                val info = connectivity.activeNetworkInfo
                if (info != null && info.type == ConnectivityManager.TYPE_MOBILE) {
                    // For a mobile active network the result is isAvailable, which can be true
                    // before the network is connected.
                    return info.isAvailable
                }
            }
            return false
        }

        /**
         * 判断网络是否可用
         *
         * @param context
         * @return 是否可以
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivity = context.applicationContext.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
            val info = connectivity.activeNetworkInfo
            // Uses isAvailable, not isConnected: true when a connection is possible even if not
            // yet established, unlike isNetworkConnected.
            return info != null && info.isAvailable
        }

        /**
         * 判断是否连接到网络或处于 UMTS(3G) 网络
         *
         * @param context
         * @return 是否连接
         */
        @JvmStatic
        fun isConnectedOrUmts(context: Context): Boolean {
            val connectivity = context.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
            val tm = context.getSystemService(StringDecoder.decode("", "")) as TelephonyManager
            // A CONNECTED active network of any type returns true at once, before the telephony
            // check.
            if (connectivity.activeNetworkInfo != null &&
                connectivity.activeNetworkInfo!!.state == NetworkInfo.State.CONNECTED
            ) {
                return true
            }
            // Otherwise the result is true only when TelephonyManager reports exactly
            // NETWORK_TYPE_UMTS; any other network type returns false.
            return if (tm.networkType == TelephonyManager.NETWORK_TYPE_UMTS) {
                true
            } else false
        }

        /**
         * get the last non-loopback ip address of the network interfaces.
         *
         * @return ip address, empty if none
         */
        @JvmStatic
        val localIpAddress: String
            get() {
                var ipAddress = ""
                try {
                    val networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces()
                    // Every interface and address is walked, and each non-loopback address
                    // overwrites ipAddress, so the last one enumerated wins; if that one is IPv6,
                    // an IPv6 text is returned.
                    while (networkInterfaceEnumeration.hasMoreElements()) {
                        val inetAddressEnumeration = networkInterfaceEnumeration.nextElement().inetAddresses
                        while (inetAddressEnumeration.hasMoreElements()) {
                            val inetAddress = inetAddressEnumeration.nextElement()
                            if (!inetAddress.isLoopbackAddress) {
                                ipAddress = inetAddress.hostAddress.toString()
                            }
                        }
                    }
                } catch (e: SocketException) {
                    // A SocketException ends the walk; the address found before it is still
                    // returned, or an empty string if none was found.
                    e.printStackTrace()
                }
                return ipAddress
            }
    }
}
