package unnamed

import android.content.Context

/**
 * The review (audit) switch of this build and the flags derived from it. The audit state is kept in the prefs
 * (1 = the build is under review: reduced features); the channel comes from [AppChannel].
 */
object AuditSwitch {

    private val stateKey = StringDecoder.decode("", "")

    private val pushOffKey = StringDecoder.decode("", "")

    /** Debug build (AppChannel.setDebugMode). */
    @get:JvmName("debugFlag")
    val isDebug: Boolean
        get() = AppChannel.isDebugMode()

    @JvmStatic
    fun isDebug(): Boolean = AppChannel.isDebugMode()

    @JvmStatic
    fun getState(): Int = AppPrefs.getInt(stateKey, 0)

    @JvmStatic
    fun setState(state: Int) = AppPrefs.putInt(stateKey, state)

    @JvmStatic
    fun getAuditState(): Int = getState()

    @JvmStatic
    fun isAuditing(): Boolean = getState() == 1

    @JvmStatic
    fun isEnabled(): Boolean = isAuditing()

    @JvmStatic
    fun isAuditEnabled(): Boolean = isAuditing()

    @JvmStatic
    fun isAuditOn(): Boolean = isAuditing()

    @JvmStatic
    fun isAuditMode(): Boolean = isAuditing()

    @JvmStatic
    fun isReviewing(): Boolean = isAuditing()

    /** The reviewed features stay visible (no audit state at all). */
    @JvmStatic
    fun isHidden(): Boolean = getState() == 0

    /** Push is switched off in the app. */
    val isPushBlocked: Boolean
        get() = AppPrefs.getBoolean(pushOffKey, false)

    /** No push or data-collecting SDK before the user agreed to the privacy terms. */
    val isPrivacyBlocked: Boolean
        get() = !AppBootstrap.isAgreed()

    @JvmStatic
    fun getChannel(context: Context): String = AppChannel.getChannelName()

    @JvmStatic
    fun getChannelName(context: Context): String = AppChannel.getChannelName()
}
