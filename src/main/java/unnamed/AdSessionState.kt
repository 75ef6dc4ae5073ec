package unnamed

/**
 * Ad flags of the current foreground session: an interstitial may show ([isAdAllowed]), an interactive ad is
 * loaded and waits for the splash to go ([isAdAvailable]), the splash countdown may start ([canShowSplash]).
 * A new foreground session (ActivityStateCallbacks) allows the interstitial and the countdown again.
 */
object AdSessionState {

    var isAdAllowed: Boolean = true

    var isAdAvailable: Boolean = false

    private var bannerReady: Boolean = true

    fun setInterstitialReady(ready: Boolean) {
        isAdAllowed = ready
    }

    fun setSplashReady(ready: Boolean) {
        isAdAvailable = ready
    }

    fun setBannerReady(ready: Boolean) {
        bannerReady = ready
    }

    fun canShowSplash(): Boolean = bannerReady
}
