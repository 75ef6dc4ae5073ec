/*
 * Supplies configuration strings and ad slot identifiers, each produced by StringDecoder.decode,
 * and most getters choose between two values according to AuditSwitch.isEnabled(). The @JvmField
 * constants are decoded once, when the object is first initialized. The getters check the switch
 * and decode again on every read, so a change in the switch shows on the next access. The splash
 * and feed getters make two more checks before picking a value: AdUtils.isLoadStateActive() and
 * whether a date stored in AppPrefs is today.
 */
package unnamed

import com.quaronia.weather.common.AdUtils
import com.quaronia.weather.utils.DateTimeUtils

/**
 * Configuration strings; most values are chosen by [AuditSwitch.isEnabled].
 */
object AdConfig {

    @JvmField val UNSET_FIRST: String? = null
    @JvmField val UNSET_SECOND: String? = null
    @JvmField val UNSET_THIRD: String? = null
    @JvmField val UNSET_FOURTH: String? = null

    /**
     * These fields are decoded once at object initialization and hold their values for the life of
     * the process.
     */
    @JvmField val API_HOST = StringDecoder.decode("", "")
    @JvmField val API_PATH = StringDecoder.decode("", "")
    @JvmField val BRAND_KEY = StringDecoder.decode("", "")
    @JvmField val LOCALE_KEY = StringDecoder.decode("", "")
    @JvmField val DEVICE_KEY = StringDecoder.decode("", "")
    @JvmField val CITY_KEY = StringDecoder.decode("", "")
    @JvmField val USER_AGENT = StringDecoder.decode("", "")

    /**
     * On one branch of the switch, the getters below return these stored ids. The _TODAY pair is
     * used by the splash and feed getters when the stored date is today.
     */
    @JvmField val FEED_AD_ID = StringDecoder.decode("", "")
    @JvmField val SPLASH_AD_ID = StringDecoder.decode("", "")
    @JvmField val FEED_AD_ID_TODAY = StringDecoder.decode("", "")
    @JvmField val SPLASH_AD_ID_TODAY = StringDecoder.decode("", "")
    /**
     * splashAdId and feedAdId return this whenever the switch is on, before checking anything
     * else.
     */
    @JvmField val EMPTY_VALUE = StringDecoder.decode("", "")
    @JvmField val NATIVE_AD_ID = StringDecoder.decode("", "")
    @JvmField val REWARD_AD_ID = StringDecoder.decode("", "")
    @JvmField val VIDEO_AD_ID = StringDecoder.decode("", "")
    @JvmField val BANNER_AD_ID = StringDecoder.decode("", "")
    @JvmField val INTERSTITIAL_AD_ID = StringDecoder.decode("", "")

    /**
     * The home page position getters at the end of the object return the first through fourth of
     * these, in order.
     */
    @JvmField val RESERVED_FIRST = StringDecoder.decode("", "")
    @JvmField val RESERVED_SECOND = StringDecoder.decode("", "")
    @JvmField val RESERVED_THIRD = StringDecoder.decode("", "")
    @JvmField val RESERVED_FOURTH = StringDecoder.decode("", "")
    @JvmField val RESERVED_FIFTH = StringDecoder.decode("", "")
    @JvmField val RESERVED_SIXTH = StringDecoder.decode("", "")

    /**
     * Only the chosen branch is evaluated, and it is decoded again on every read, so nothing is
     * cached here.
     */
    val apiHost: String get() = if (AuditSwitch.isEnabled()) StringDecoder.decode("", "") else StringDecoder.decode("", "")

    val apiPath: String get() = if (AuditSwitch.isEnabled()) StringDecoder.decode("", "") else StringDecoder.decode("", "")

    val brandKey: String get() = if (AuditSwitch.isEnabled()) StringDecoder.decode("", "") else StringDecoder.decode("", "")

    val localeKey: String get() = if (AuditSwitch.isEnabled()) StringDecoder.decode("", "") else StringDecoder.decode("", "")

    val deviceKey: String get() = if (AuditSwitch.isEnabled()) StringDecoder.decode("", "") else StringDecoder.decode("", "")

    val cityKey: String get() = if (AuditSwitch.isEnabled()) StringDecoder.decode("", "") else StringDecoder.decode("", "")

    val userAgent: String get() = if (AuditSwitch.isEnabled()) StringDecoder.decode("", "") else StringDecoder.decode("", "")

    /** Picks the daily variant when the stored date is today. */
    val splashAdId: String
        get() {
            // With the switch on, the result is EMPTY_VALUE regardless of load state or the stored
            // date.
            if (AuditSwitch.isEnabled()) return EMPTY_VALUE
            // With the switch off and load state inactive, the else branch's decoded value is
            // returned and preferences are never read.
            return if (AdUtils.isLoadStateActive()) {
                val lastDate = AppPrefs.getString(StringDecoder.decode("", ""))
                // Example: if the stored date is today, SPLASH_AD_ID_TODAY is returned; a date
                // from an earlier day yields SPLASH_AD_ID. The preference key is decoded on each
                // call.
                if (DateTimeUtils.isToday(lastDate)) SPLASH_AD_ID_TODAY else SPLASH_AD_ID
            } else {
                StringDecoder.decode("", "")
            }
        }

    /** Picks the daily variant when the stored date is today. */
    val feedAdId: String
        get() {
            // This follows the same order as splashAdId (switch, then load state, then stored
            // date) and ends in FEED_AD_ID_TODAY or FEED_AD_ID.
            if (AuditSwitch.isEnabled()) return EMPTY_VALUE
            return if (AdUtils.isLoadStateActive()) {
                val lastDate = AppPrefs.getString(StringDecoder.decode("", ""))
                if (DateTimeUtils.isToday(lastDate)) FEED_AD_ID_TODAY else FEED_AD_ID
            } else {
                StringDecoder.decode("", "")
            }
        }

    /**
     * Unlike the splash and feed getters, this getter and the four below it return the stored
     * constant when the switch is on and a freshly decoded value when it is off.
     */
    val bannerAdId: String get() = if (AuditSwitch.isEnabled()) BANNER_AD_ID else StringDecoder.decode("", "")

    val interstitialAdId: String get() = if (AuditSwitch.isEnabled()) INTERSTITIAL_AD_ID else StringDecoder.decode("", "")

    val rewardAdId: String get() = if (AuditSwitch.isEnabled()) REWARD_AD_ID else StringDecoder.decode("", "")

    val videoAdId: String get() = if (AuditSwitch.isEnabled()) VIDEO_AD_ID else StringDecoder.decode("", "")

    val nativeAdId: String get() = if (AuditSwitch.isEnabled()) NATIVE_AD_ID else StringDecoder.decode("", "")

    // The home page's ad positions
    val topAdId: String get() = if (AuditSwitch.isEnabled()) RESERVED_FIRST else StringDecoder.decode("", "")

    /**
     * The remaining home page positions follow the same rule and map to RESERVED_SECOND,
     * RESERVED_THIRD and RESERVED_FOURTH in turn.
     */
    val hourlyBottomAdId: String get() = if (AuditSwitch.isEnabled()) RESERVED_SECOND else StringDecoder.decode("", "")

    val bottomAdId: String get() = if (AuditSwitch.isEnabled()) RESERVED_THIRD else StringDecoder.decode("", "")

    val lifeIndexAdId: String get() = if (AuditSwitch.isEnabled()) RESERVED_FOURTH else StringDecoder.decode("", "")
}
