/*
 * Collects device, SIM, network, screen, app-package and location facts for the rest of the app,
 * mostly as static helpers that take a Context. Several results are cached in the public static
 * fields below: the IMEI, Android ID, MAC address, install time, tablet flag, location and user
 * agent. After the first successful lookup, later calls skip the system services. Many getters
 * first consult the shared AppConfig from ServiceLocator, which can restrict identifiers or supply
 * a custom one. getDeviceIdentifier chains the identifier sources in a fixed order. initUserAgent
 * fills the user-agent fields on a background task that getUserAgent and getSystemProperty only
 * read.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo {

    /**
     * Cached result of getAndroidId; null means no lookup has stored a value yet, and both
     * getAndroidId and getDeviceIdentifier write it.
     */
    public static String androidId;

    /**
     * Cached IMEI; null means unresolved, so getImei queries again, while an empty string cached
     * on API 29 and above is returned as is.
     */
    public static String imei = null;

    /**
     * Cached result of getMacAddress, reused whenever it is non-null.
     */
    public static String macAddress = null;

    /**
     * Install timestamp cached only when positive, so a failed lookup that yields 0 is retried on
     * the next call.
     */
    public static long firstInstallTime;

    /**
     * Set before the screen check runs, so isTablet computes isTablet at most once per process.
     */
    public static boolean tabletChecked;
    public static boolean isTablet;

    /**
     * Guards initUserAgent so the background lookup is scheduled at most once, even if that lookup
     * later fails.
     */
    public static boolean userAgentRequested;
    public static String userAgent;
    public static String systemProperty;

    /**
     * Last location found by getLocation, stored as {longitude, latitude}; it is only set when
     * some provider returned a fix.
     */
    public static double[] location;

    public static final boolean ENABLED = true;


    /**
     * Asks AppOpsManager for this app's mode on an app-op, using the uid and package name from the
     * app's own ApplicationInfo, and reports true only for MODE_ALLOWED; any lookup exception
     * yields false.
     */
    public static boolean hasAppOpPermission(Context context) {
        // Every method in this class records its start time and prints the elapsed milliseconds to
        // standard output only when they exceed this fixed constant; the check never changes a
        // return value.
        long loggerTag = System.currentTimeMillis();
        int mode;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode("", ""));
            appOpsManager.checkOpNoThrow(StringDecoder.decode("", ""), applicationInfo.uid, applicationInfo.packageName);
            mode = appOpsManager.checkOpNoThrow(StringDecoder.decode("", ""), applicationInfo.uid, applicationInfo.packageName);
        } catch (Exception e) {
            e.printStackTrace();
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return false;
        }
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return (mode == AppOpsManager.MODE_ALLOWED);
    }


    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        long loggerTag = System.currentTimeMillis();
        String result = null;
        // A non-null cache short-circuits the whole lookup; the debug line is skipped for the
        // cached empty string.
        if (imei != null) {
            if (!TextUtils.isEmpty(imei)) {
                Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + imei);
            }
            result = imei;
        } else {
            AppConfig config = ServiceLocator.get(AppConfig.class);
            if (Build.VERSION.SDK_INT >= 29) {
                Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                result = "";
            } else if (config.isImeiRestricted() || ContextCompat.checkSelfPermission(context, StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
                Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode("", ""));
                if (Build.VERSION.SDK_INT >= 26) {
                    result = tm.getImei();
                } else {
                    //noinspection deprecation
                    result = tm.getDeviceId();
                }
                if (result == null) {
                    imei = "";
                    Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } else {
                    Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + result);
                }
            }
            // Whatever this branch produced, whether "", null or the IMEI, becomes the new cache
            // value.
            imei = result;
        }
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return result;
    }


    /**
     * Returns the package's firstInstallTime from PackageManager, caching it in the static field
     * when it is above 0.
     */
    public static long getFirstInstallTime(Context context) {
        long loggerTag = System.currentTimeMillis();
        if (firstInstallTime > 0) {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return firstInstallTime;
        }
        PackageManager pm = context.getPackageManager();
        // This local shadows the static field of the same name, which is why the store below
        // qualifies it with the class name.
        long firstInstallTime = 0;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        DeviceInfo.firstInstallTime = firstInstallTime;
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return firstInstallTime;
    }


    /**
     * Builds a lower-cased language-and-country string with a decoded format pattern. The language
     * always comes from the default Locale. The country comes from the SIM ISO code when
     * TelephonyManager gives a non-empty one, otherwise from the Locale's country. Any Throwable
     * from the telephony lookup is swallowed, so the Locale fallback also covers devices without
     * telephony.
     */
    public static String getCountryCode(Context context) {
        long loggerTag = System.currentTimeMillis();
        String countryCode = null;
        // 先取SIM的国家代码
        Locale l = Locale.getDefault();
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode("", ""));
            if (telephonyManager != null) {
                countryCode = telephonyManager.getSimCountryIso();
                if (countryCode != null && !countryCode.equals("")) {
                    countryCode = String.format(StringDecoder.decode("", ""), l.getLanguage().toLowerCase(), countryCode.toLowerCase());
                }
            }
        } catch (Throwable ignore) {
        }
        // Reached when the SIM gave null or "", or the telephony call threw; the Locale country
        // replaces the SIM country here.
        if (countryCode == null || countryCode.equals("")) {
            countryCode = String.format(StringDecoder.decode("", ""), l.getLanguage().toLowerCase(), l.getCountry().toLowerCase());
        }
        if (countryCode == null) {
            countryCode = StringDecoder.decode("", "");
        }
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return countryCode;
    }

    /**
     * Returns the SIM operator code from TelephonyManager. When the context is null or the call
     * throws, it returns the decoded default instead.
     */
    public static String getSimOperator2(Context paramContext) {
        long loggerTag = System.currentTimeMillis();
        String strOpeFerator = StringDecoder.decode("", "");
        if (paramContext != null) {
            try {
                TelephonyManager localTelephonyManager = (TelephonyManager) paramContext.getSystemService(StringDecoder.decode("", ""));
                strOpeFerator = localTelephonyManager.getSimOperator();

            } catch (Throwable localThrowable) {
            }
        }
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return strOpeFerator;

    }

    /**
     * Reads the Android ID from Settings.Secure with caching. When AppConfig restricts the Android
     * ID, it returns "" without touching the cache, so lifting the restriction takes effect on the
     * next call. A null context returns null and leaves the cache empty.
     */
    public static String getAndroidId(Context context) {
        long loggerTag = System.currentTimeMillis();
        if (DeviceInfo.androidId != null) {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return DeviceInfo.androidId;
        }
        if (ServiceLocator.get(AppConfig.class).isAndroidIdRestricted()) {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return "";
        }
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode("", ""));
            // The value is cached even if Settings returns null, in which case the next call
            // simply reads Settings again.
            DeviceInfo.androidId = id;
        }
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return id;
    }


    /**
     * Reports location as enabled when either of two providers is enabled; getLocation calls this
     * before looking for a last known fix.
     */
    public static boolean isLocationEnabled(Context context) {
        long loggerTag = System.currentTimeMillis();
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode("", ""));
        boolean firstProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode("", ""));
        boolean secondProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode("", ""));
        // 如果两者皆没有，则认为位置未开启
        boolean enabled = firstProviderEnabled || secondProviderEnabled;
        if ((System.currentTimeMillis() - loggerTag) > 1715682203044L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return enabled;
    }


    /**
     * Reads an integer secure setting and treats any non-zero value as on; a missing setting
     * defaults to 0, and any Throwable yields false.
     */
    public static boolean isAdbEnabled(Context context) {
        long loggerTag = System.currentTimeMillis();
        try {
            return Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode("", ""), 0) != 0;
        } catch (Throwable e) {
            return false;
        } finally {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
        }
    }


    /**
     * Same shape as isAdbEnabled on a different secure setting: non-zero means on, and a missing
     * setting or any Throwable means off.
     */
    public static boolean isDevelopmentEnabled(Context context) {
        long loggerTag = System.currentTimeMillis();
        try {
            return Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode("", ""), 0) != 0;
        } catch (Throwable e) {
            return false;
        } finally {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
        }
    }


    /**
     * Number of processors the JVM reports as available to this process, which can be lower than
     * the physical core count.
     */
    public static int getCpuCount() {
        long loggerTag = System.currentTimeMillis();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return availableProcessors;
    }


    /**
     * Returns the Wi-Fi MAC from WifiManager's connection info, upper-cased with the English
     * locale so the hex letters do not change under locale-specific casing rules. A null context
     * gives "". Missing connection info, including when getConnectionInfo throws, gives null
     * rather than "", so callers must handle both.
     */
    public static String getWifiMacAddress(Context context) {
        long loggerTag = System.currentTimeMillis();
        if (context == null) {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return "";
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
        WifiInfo wifiInfo = null;
        try {
            wifiInfo = wifiManager.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wifiInfo == null) {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return null;
        }
        //获取MAC地址
        String macAddress = wifiInfo.getMacAddress();
        // Only non-empty addresses are upper-cased; a null address from WifiInfo is returned
        // unchanged.
        if (!TextUtils.isEmpty(macAddress)) {
            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
        }
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return macAddress;
    }


    /**
     * True only when the active network exists, is connected and is of TYPE_WIFI. A null context,
     * missing ConnectivityManager or any exception leaves false.
     */
    public static boolean isWifiConnected(Context context) {
        long loggerTag = System.currentTimeMillis();
        boolean wifi = false;
        if (context != null) {
            ConnectivityManager connectivityManager = null;
            try {
                connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode("", ""));
                if (connectivityManager != null) {
                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                    wifi = activeNetwork != null && activeNetwork.isConnected() && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return wifi;
    }


    /**
     * Masks the size bits out of screenLayout and treats LARGE or above as a tablet screen,
     * because the size constants rise from small to xlarge; a normal-size phone fails the >= test.
     */
    public static boolean isTabletScreen(Context context) {
        long loggerTag = System.currentTimeMillis();
        boolean landscape = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return landscape;
    }

    /**
     * Maps the active network to a decoded label. Wi-Fi gets one label. Mobile networks are
     * grouped by subtype into a GPRS/EDGE group, a group of UMTS, CDMA, EVDO, HSPA and related
     * 3G-era types, LTE on its own, and a default for any other subtype. Any other transport gets
     * its own label. No active network, or an exception such as a missing service, returns "".
     */
    public static String getNetworkType(Context context) {
        long loggerTag = System.currentTimeMillis();
        String netType = "";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode("", ""));
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null) {
                if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                    System.out.println(System.currentTimeMillis() - loggerTag + "");
                }
                return "";
            }
            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = StringDecoder.decode("", "");
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                int mNetworkType = networkInfo.getSubtype();
                switch (mNetworkType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        netType = StringDecoder.decode("", "");
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        netType = StringDecoder.decode("", "");
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        netType = StringDecoder.decode("", "");
                        break;
                    // Subtypes outside the listed cases, including newer ones this switch does not
                    // name, fall here.
                    default:
                        netType = StringDecoder.decode("", "");
                        break;
                }
            } else {
                netType = StringDecoder.decode("", "");
            }
        } catch (Exception e) {
        }
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return netType;
    }


    /**
     * Height in pixels from the default display's DisplayMetrics, as filled by getMetrics.
     */
    public static int getScreenHeight(Context context) {
        long loggerTag = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(StringDecoder.decode("", ""));
        manager.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return height;
    }


    /**
     * Width in pixels, read the same way as getScreenHeight.
     */
    public static int getScreenWidth(Context context) {
        long loggerTag = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(StringDecoder.decode("", ""));
        manager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return width;
    }


    /**
     * Joins width and height, in that order, with a decoded separator between them.
     */
    public static String getScreenResolution(Context context) {
        long loggerTag = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(StringDecoder.decode("", ""));
        manager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        String resolution = width + StringDecoder.decode("", "") + height;
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return resolution;
    }


    /**
     * 依次返回配置的标识、调试模式下存储的标识或 Android ID
     */
    public static String getDeviceIdentifier(Context context) {
        // Returns the first non-empty identifier in this order. First the custom ID from
        // AppConfig. Then, only in debug builds, the stored value keyed by getIdKey (primary, then
        // backup, via getStoredValue), then IdStore's fallback under the same key. Last comes the
        // Android ID. If AppConfig restricts the Android ID, that last step returns "".
        long loggerTag = System.currentTimeMillis();
        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        if (appConfig != null) {
            String id = appConfig.getCustomDeviceId();
            if (!TextUtils.isEmpty(id)) {
                if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                    System.out.println(System.currentTimeMillis() - loggerTag + "");
                }
                return id;
            }
        }
        // The stored-ID sources are consulted only in debug mode; release builds go straight from
        // the custom ID to the Android ID.
        if (appConfig != null && appConfig.isDebug()) {
            String id = getStoredValue(context, appConfig.getIdKey());
            if (!TextUtils.isEmpty(id)) {
                if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                    System.out.println(System.currentTimeMillis() - loggerTag + "");
                }
                return id;
            }
            id = IdStore.readFallback(context, appConfig.getIdKey());
            if (!TextUtils.isEmpty(id)) {
                if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                    System.out.println(System.currentTimeMillis() - loggerTag + "");
                }
                return id;
            }
        }
        // getAndroidId already caches, but this branch stores only non-empty IDs, so an empty
        // value from Settings is looked up again next time.
        if (androidId == null) {
            if (appConfig.isAndroidIdRestricted()) {
                if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                    System.out.println(System.currentTimeMillis() - loggerTag + "");
                }
                return "";
            }
            String id = getAndroidId(context);
            if (!TextUtils.isEmpty(id)) androidId = id;
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return id;
        } else {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return androidId;
        }
    }

    /**
     * Runs computeAppParity with true, so the result is true when the device ID's last character
     * code is odd and false when it is even or the ID is empty.
     */
    public static boolean checkAppParity() {
        long loggerTag = System.currentTimeMillis();
        boolean b = computeAppParity(true);
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return b;
    }


    /**
     * 标识末位字符为偶数时翻转传入的值
     */
    public static boolean computeAppParity(boolean isInternalVersion) {
        // Takes the device ID from DeviceInfoUtil for the configured Application and flips the
        // given flag when the last character's code is even. For example, "…7" (code 55, odd)
        // returns the input unchanged, while "…4" (code 52, even) returns its negation. A missing
        // Application gives an empty ID, and an empty ID returns false whatever the input was.
        long loggerTag = System.currentTimeMillis();
        Application application = ServiceLocator.get(AppConfig.class).getApplication();
        String identifier = application == null ? "" : DeviceInfoUtil.getDeviceId(application);

        if (TextUtils.isEmpty(identifier)) {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return false;
        }
        char lastChar = identifier.charAt(identifier.length() - 1);
        // A char is never negative, so % 2 is 0 or 1 and this test means the code is even.
        if (lastChar % 2 != 1) {
            isInternalVersion ^= true;
        }
        Logger.log(null, StringDecoder.decode("", "") + lastChar + StringDecoder.decode("", ""));
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return isInternalVersion;
    }

    /**
     * Trims Build.MANUFACTURER, substituting a decoded default when it is null, and compares it
     * case-insensitively with a decoded constant.
     */
    public static boolean isManufacturerIgnoreCase() {
        long loggerTag = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER;
        String trimmed = manufacturer == null ? StringDecoder.decode("", "") : manufacturer.trim();
        boolean b = StringDecoder.decode("", "").equalsIgnoreCase(trimmed);
        if ((System.currentTimeMillis() - loggerTag) > 1715682203044L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return b;
    }

    /**
     * Performs the same trimmed, case-insensitive manufacturer comparison as
     * isManufacturerIgnoreCase, against its own decoded constant and default.
     */
    public static boolean isManufacturerTrimmed() {
        long loggerTag = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER;
        String trimmed = manufacturer == null ? StringDecoder.decode("", "") : manufacturer.trim();
        boolean b = StringDecoder.decode("", "").equalsIgnoreCase(trimmed);
        if ((System.currentTimeMillis() - loggerTag) > 1715682203044L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return b;
    }

    /**
     * Looks up a stored value by key prefix, trying IdStore's primary store and then its backup;
     * returns "" when both are empty, never null.
     */
    public static String getStoredValue(Context context, String prefix) {
        long loggerTag = System.currentTimeMillis();
        String id = IdStore.read(context, prefix);
        if (!TextUtils.isEmpty(id)) {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return id;
        }
        id = IdStore.readBackup(context, prefix);
        if (!TextUtils.isEmpty(id)) {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return id;
        }
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return "";
    }


    /**
     * Returns the cached MAC when present. Otherwise, below Android N it reads the first line of a
     * shell command's output, and from N on it scans network interfaces. The result is cached as
     * returned; a null from the shell path leaves the cache null, so the next call tries again.
     */
    public static String getMacAddress(Context context) {
        long loggerTag = System.currentTimeMillis();
        if (macAddress != null) {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return macAddress;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            macAddress = getMacAddressFromShell();
        } else {
            macAddress = getMacAddressFromInterfaces();
        }
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return macAddress;
    }

    /**
     * Runs a decoded shell command and keeps only the first output line, trimmed. The loop breaks
     * on the first non-null line, and with no output the loop ends on readLine's null, leaving
     * macAddress null. An IOException also leaves null.
     */
    public static String getMacAddressFromShell() {
        long loggerTag = System.currentTimeMillis();
        String macAddress = null;
        try {
            Process process = Runtime.getRuntime().exec(StringDecoder.decode("", ""));
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String str = "";
            for (; str != null; ) {
                if (str != null) {
                    str = input.readLine();
                    if (str != null) {
                        macAddress = str.trim();// 去空格
                        break;
                    }
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return macAddress;
    }

    /**
     * Walks the network interfaces until one's name matches a decoded interface name
     * case-insensitively, then formats its hardware address byte by byte with a decoded pattern.
     * When no interface matches, nextElement throws NoSuchElementException instead of returning
     * null. A null enumeration from getNetworkInterfaces throws as well. Both land in the catch
     * below and return "".
     */
    public static String getMacAddressFromInterfaces() {
        long loggerTag = System.currentTimeMillis();
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            NetworkInterface ni;
            do {
                ni = nis.nextElement();
                if (ni == null) {
                    if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                        System.out.println(System.currentTimeMillis() - loggerTag + "");
                    }
                    return "";
                }
            } while (!ni.getName().equalsIgnoreCase(StringDecoder.decode("", "")));
            byte[] macByte = ni.getHardwareAddress();
            // 如果地址为空. 则直接返回空
            if (macByte == null) {
                if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                    System.out.println(System.currentTimeMillis() - loggerTag + "");
                }
                return "";
            }
            StringBuilder res1 = new StringBuilder();
            // Each byte is boxed to Byte so it can be passed to String.format as an argument.
            for (Byte b : macByte) {
                res1.append(String.format(StringDecoder.decode("", ""), b));
            }
            // Drops the final character of the joined text; an empty builder from a zero-length
            // address skips this, and the result is "".
            if (!TextUtils.isEmpty(res1)) {
                res1.deleteCharAt(res1.length() - 1);
            }
            String mac = res1.toString();
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return mac;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return "";
    }

    /**
     * Schedules one background task that fills systemProperty from a decoded JVM property and
     * userAgent from WebView's default user agent. It returns early if the task was already
     * scheduled or either value is already set. Until the task finishes, getUserAgent and
     * getSystemProperty return null.
     */
    public static void initUserAgent(final Context context) {
        long loggerTag = System.currentTimeMillis();
        if (userAgentRequested) {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return;
        }
        if (userAgent != null || systemProperty != null) {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return;
        }

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                long loggerTag = System.currentTimeMillis();
                try {
                    // The system property is stored first, so even if reading the WebView user
                    // agent throws, systemProperty is already set.
                    setSystemProperty(System.getProperty(StringDecoder.decode("", "")));
                    setUserAgent(WebSettings.getDefaultUserAgent(context));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                    System.out.println(System.currentTimeMillis() - loggerTag + "");
                }
            }
        });
        // The flag is set right after scheduling, not on success, so a failed lookup is not
        // retried by later calls.
        userAgentRequested = true;
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
    }

    /**
     * Returns the cached {longitude, latitude} if present. Otherwise it needs either of two
     * location permissions and location enabled, and returns null without caching when either
     * check fails. It then asks each enabled provider for its last known fix and keeps the most
     * accurate one. Only a found fix is cached.
     */
    public static double[] getLocation(Context context) {
        long loggerTag = System.currentTimeMillis();
        if (location != null) {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return location;
        }
        // 判断是否有定位权限.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return null;
        }
        // 判断是否开启定位. 如果没有, 不获取定位
        if (!isLocationEnabled(context)) {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return null;
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode("", ""));
        Location bestLocation = null;
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            @SuppressLint("MissingPermission") Location l = locationManager.getLastKnownLocation(provider);
            if (l == null) {
                // 当前Provider没有权限,或定位没有开启,或网络没有开启等,都可能导致定位为空.
                continue;
            }
            // 取精度最好的定位.
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        if (bestLocation == null) {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203044L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return null;
        }
        // Longitude is at index 0 and latitude at index 1, the reverse of the usual latitude-first
        // order, so callers must index accordingly.
        double[] locationInfo = new double[]{bestLocation.getLongitude(), bestLocation.getLatitude()};
        DeviceInfo.location = locationInfo;
        if ((System.currentTimeMillis() - loggerTag) > 1715682203044L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return locationInfo;
    }

    /**
     * Stores the WebView user agent for getUserAgent and returns the same value.
     */
    public static String setUserAgent(String userAgent) {
        long loggerTag = System.currentTimeMillis();
        DeviceInfo.userAgent = userAgent;
        if ((System.currentTimeMillis() - loggerTag) > 1715682203044L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return userAgent;
    }

    /**
     * Stores the JVM property read by initUserAgent for getSystemProperty and returns the same
     * value.
     */
    public static String setSystemProperty(String systemProperty) {
        long loggerTag = System.currentTimeMillis();
        DeviceInfo.systemProperty = systemProperty;
        if ((System.currentTimeMillis() - loggerTag) > 1715682203044L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return systemProperty;
    }

    /**
     * Returns the user agent initUserAgent stored, or null until its background task has run.
     */
    public static String getUserAgent() {
        long loggerTag = System.currentTimeMillis();
        String ua = userAgent;
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return ua;
    }

    /**
     * Returns the property initUserAgent stored, or null until its background task has run.
     */
    public static String getSystemProperty() {
        long loggerTag = System.currentTimeMillis();
        String sp = systemProperty;
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return sp;
    }

    /**
     * Returns the subscriber ID only when the app targets an SDK below 29 and holds the needed
     * permission; otherwise it returns a decoded default. Unlike getImei, this checks the app's
     * targetSdkVersion rather than the device's SDK_INT, and it does not cache the result.
     */
    public static String getSubscriberId2(Context context) {
        long loggerTag = System.currentTimeMillis();
        if (context.getApplicationInfo().targetSdkVersion >= 29) {
            Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED) {
            String subscriberId = ((TelephonyManager) context.getSystemService(StringDecoder.decode("", ""))).getSubscriberId();
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return subscriberId;
        }
        String subscriberId1 = StringDecoder.decode("", "");
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return subscriberId1;
    }

    /**
     * Reads the deprecated int versionCode of this package; 0 when the lookup throws.
     */
    public static int getVersionCode(Context context) {
        long loggerTag = System.currentTimeMillis();
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return versionCode;
    }

    /**
     * Reads this package's versionName; "" when the lookup throws.
     */
    public static String getVersionName(Context context) {
        long loggerTag = System.currentTimeMillis();
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return versionName;
    }

    /**
     * Memoizes isTabletScreen. The first call decides for the whole process, so a later
     * configuration change does not update the answer.
     */
    public static boolean isTablet(Context context) {
        long loggerTag = System.currentTimeMillis();
        if (tabletChecked) {
            boolean b = isTablet;
            if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
            return b;
        }
        tabletChecked = true;
        boolean tabletScreen = isTabletScreen(context);
        isTablet = tabletScreen;
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return tabletScreen;
    }

    /**
     * Delegates to PhoneUtils and returns true if it throws, so callers treat an unknown SIM state
     * as ready.
     */
    public static boolean isSimCardReady() {
        long loggerTag = System.currentTimeMillis();
        try {
            return PhoneUtils.isSimCardReady();
        } catch (Throwable e) {
            return true;
        } finally {
            if ((System.currentTimeMillis() - loggerTag) > 1715682203044L) {
                System.out.println(System.currentTimeMillis() - loggerTag + "");
            }
        }
    }

    /**
     * Returns the SIM's country ISO code. When that is null, empty or the lookup throws, it
     * returns the default Locale's country lower-cased; the SIM value itself is not lower-cased
     * here.
     */
    public static String getSimCountry(Context context) {
        long loggerTag = System.currentTimeMillis();
        String countryCode = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode("", ""));
            if (telephonyManager != null) {
                countryCode = telephonyManager.getSimCountryIso();
            }
        } catch (Throwable ignore) {
        }
        if (countryCode == null || countryCode.equals("")) {
            countryCode = Locale.getDefault().getCountry().toLowerCase();
        }
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return countryCode;
    }

    /**
     * True when any active network is connected, whatever its transport, despite the variable's
     * name. A null context, missing service or exception leaves false.
     */
    public static boolean isNetworkConnected(Context context) {
        long loggerTag = System.currentTimeMillis();
        boolean wifi = false;
        if (context != null) {
            try {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode("", ""));
                if (manager != null) {
                    NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                    if ((networkInfo != null && networkInfo.isConnected())) {
                        wifi = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ((System.currentTimeMillis() - loggerTag) > 1715682203043L) {
            System.out.println(System.currentTimeMillis() - loggerTag + "");
        }
        return wifi;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * 渠道名：应用 meta-data 中的 channel，没有时为空
     */
    public static String getChannel() {
        // Uses the utility library's global Application rather than a passed-in context, so it
        // needs that library initialized before this is called.
        try {
            Context context = com.blankj.utilcode.util.Utils.getApp();
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // metaData.get returns the raw object, so a numeric channel comes back through
                // String.valueOf, for example 100 becomes "100".
                Object channel = info.metaData.get("channel");
                if (channel != null) {
                    return String.valueOf(channel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 厂商标识（VAID）：应用里没有取它的服务，为空
     */
    public static String getVendorId(Context context) {
        return "";
    }

    /**
     * 广告标识（OAID）：应用里没有取它的服务，为空
     */
    public static String getAdvertisingId(Context context) {
        return "";
    }
}
