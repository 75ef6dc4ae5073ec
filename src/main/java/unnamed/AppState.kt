package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * The app's run state: limited (review) mode, the privacy consent, the signed-in user and whether the app is in the
 * foreground.
 */
object AppState {

    private val userIdKey = StringDecoder.decode("", "")

    /** Limited mode: the build is under review (AuditSwitch), reduced features and no ads. */
    fun isLimitedMode(): Boolean = AuditSwitch.isAuditing()

    fun isPrivacyAgreed(): Boolean = AppBootstrap.isAgreed()

    fun getUserId(): String = AppPrefs.getString(userIdKey)

    fun isForeground(): Boolean =
        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
