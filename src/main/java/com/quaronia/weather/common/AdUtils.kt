/*
 * Holds process-wide ad state in one singleton and decides when interactive, reward and splash ad
 * slots are created, loaded and torn down. Callers check adsEnabled, cooldown times stored in
 * AppPrefs and the busy flags interactiveShowing, adLoading and splashLoading. Each load builds an
 * AdSlotController with a listener from this package, and that listener later clears the flags and
 * records show times through setSplashTime or setRewardTime. tryShowRewardAd starts two slots
 * together and counts the unfinished ones in adCounter, so decrementAdCounter calls resetState
 * when the last one ends. startCountdown arms a RetryTimer that loads the splash slot, and the
 * splash listener restarts that timer after each splash.
 */
package com.quaronia.weather.common

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.util.Log

import com.blankj.utilcode.util.ActivityUtils
import com.quaronia.weather.module.splashad.SplashAdActivity

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay

import unnamed.ActivityStack
import unnamed.AdConfig
import unnamed.AdConfig3
import unnamed.AdPosition
import unnamed.AdSessionState
import unnamed.AdSlotController
import unnamed.AppPrefs
import unnamed.LogUtils
import unnamed.StringDecoder
import kotlin.jvm.functions.Function0 as ZeroArgSupplier

@SuppressLint("StaticFieldLeak")
object AdUtils {
    private val logTag = StringDecoder.decode("", "")

    private val splashTimeKey = StringDecoder.decode("", "")
    private val firstRunKey = StringDecoder.decode("", "")

    /**
     * Runs when the last unfinished slot from tryShowRewardAd ends, or when one closes while
     * clickCount is 0. It stores true under a preference key, clears ActivityStack and zeroes
     * adCounter, so the next tryShowRewardAd counts from scratch.
     */
    fun resetState() {
        AppPrefs.putBoolean(StringDecoder.decode("", ""), true)
        ActivityStack.clearAll()
        adCounter = 0
    }

    /**
     * Compared with 1 in checkInteractiveAd: when it is 1 and isExit is false, nativeAdId replaces
     * apiPath and the maxShows == 1 block is skipped.
     */
    var exitMode = 0

    private val rewardTimeKey = StringDecoder.decode("", "")
    var clickCount: Int = 0

    var adType = 0
    /**
     * Cooldown for tryShowRewardAd in seconds; 5 * 60 gives 300, so a request within 300 000 ms of
     * the stored reward time is refused.
     */
    var adIntervalSeconds = 5 * 60
    var adStatus = 0
    /**
     * Counts slots started by tryShowRewardAd that have not ended: set to 1 for the reward slot,
     * then raised to 2 if loadInterstitialAd goes ahead.
     */
    private var adCounter = 0
    /**
     * In tryShowRewardAd a value of 0 blocks the request; in checkInteractiveAd a value of 1
     * blocks it unless exitMode is 1 and isExit is false.
     */
    var maxShows = 0

    var adLoading: Boolean = false
    /**
     * Set by checkFirstRun on first run; while true, checkInteractiveAd returns before any load.
     */
    private var interactiveShown: Boolean = false
    /**
     * Busy flag read by isAdBusy; set just before loadInteractiveAd and cleared by
     * InteractiveAdListener on dismiss, close, failure, or a load during splash.
     */
    var interactiveShowing = false
    var loadCount: Int = 0
    var retryLimit: Int = 0


    var interactiveAd: AdSlotController? = null

    var adsEnabled = 1

    // A/B values and switches from the server (MainVM.getABValue, MainVM.getCalculateConfig)
    var qiutUserDealAbValue = 0
    var qiutAdAbValue = 0
    var screenAbValue = 0
    var doublePanelAbValue = 0
    var priceRelationsAbValue = 0
    var msgListAbValue = 0
    var warmReminderAbValue = 0
    var qiutPopupScreenAbValue = 0
    var showCalculateStatus = 0

    // Home page ad switches: top ad on/off and its style (1 = feed view, else banner), info-flow ads, cover header
    var topAdSwitch = 0
    var topAdStyle = 0
    var infoFlowSwitch = 0
    var coverSwitch = 0

    var loadState =
    0

    var splashEnabled = 0
    var splashLoading: Boolean = false

    /**
     * Minimum gap in seconds between the interactive show time stored by setSplashTime and a new
     * checkInteractiveAd load.
     */
    var splashIntervalSec = 5 * 60
    /**
     * Length of each RetryTimer run: 10 * 60 * 1000 = 600 000 ms, logged as 600 seconds in
     * startCountdown.
     */
    private var countdownMillis = 10 * 60 * 1000L
    var countdownSeconds = 0
    var retryCount: Int = 0
    var dismissCount = 0

    var rewardAd: AdSlotController? = null


    var splashAd: AdSlotController? = null

    var bannerCount: Int = 0
    var countdownTimer: CountDownTimer? = null

    /**
     * Waits adShowLimit seconds, then loads an interactive slot. It skips the load if ads are off,
     * first run is being suppressed, the cooldown has not passed, the session allows no ads, a
     * slot is busy, or maxShows forbids it. Example: with splashIntervalSec 300 and a show stored
     * 120 s ago, 120 000 < 300 000, so it clears the ready flags and returns. The busy check is
     * not repeated after the suspend delay.
     */
    suspend fun checkInteractiveAd(
        activity: Activity,
        isExit: Boolean
    ) {

        val adId = if (isExit || exitMode != 1) AdConfig.apiPath else AdConfig.nativeAdId
        if (adsEnabled == 0) {
            LogUtils.log(StringDecoder.decode("", "") + adId + ")", StringDecoder.decode("", ""))
            return
        }
        // Runs before the interactiveShown test so a first run is suppressed on this same call.
        checkFirstRun()
        if (interactiveShown) {
            return
        }
        LogUtils.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + adId +
                    StringDecoder.decode("", "") + (System.currentTimeMillis() - getSplashTime()) / 1000 + StringDecoder.decode("", "") + splashIntervalSec + StringDecoder.decode("", "") + AdSessionState.isAdAllowed + StringDecoder.decode("", "") + AdSessionState.isAdAvailable + StringDecoder.decode("", "") + isAdBusy() + StringDecoder.decode("", "") + isSplashShowing() + StringDecoder.decode("", "") + isExit + StringDecoder.decode("", "") + maxShows + StringDecoder.decode("", "") + exitMode
        )
        // The session part blocks only when isAdAllowed and isAdAvailable are both false; either
        // one being true lets that part pass.
        if (
            (System.currentTimeMillis() - getSplashTime() < splashIntervalSec * 1000L || !AdSessionState.isAdAllowed && !AdSessionState.isAdAvailable)
            || isAdBusy()
            || (maxShows == 1
                    && (isExit || exitMode != 1))
        ) {
            interactiveShowing = false
            AdSessionState.setInterstitialReady(false)
            AdSessionState.setSplashReady(false)
            LogUtils.log(logTag, StringDecoder.decode("", "") + adId + ")")
        } else {
            LogUtils.log(
                logTag,
                StringDecoder.decode("", "") + adId + StringDecoder.decode("", "") + adShowLimit + StringDecoder.decode("", "")
            )
            AdSessionState.setInterstitialReady(false)
            AdSessionState.setSplashReady(false)
            delay(adShowLimit * 1000L)
            // Set only after the delay, so isAdBusy does not report this pending load during the
            // wait.
            interactiveShowing = true
            loadInteractiveAd(activity, adId)
        }
    }

    /**
     * The LongRef is shared with SplashAdListener, which stores the show time in it for the
     * closing toast; splashLoading stays true until that listener sees dismiss, close or failure.
     */
    fun loadSplashAd(activity: Activity) {
        val splashStartTime = Ref.LongRef()
        splashLoading = true
        splashAd = AdSlotController(
            activity,
            AdPosition(AdConfig.userAgent),
            AdConfig3(),
            SplashAdListener(activity, splashStartTime)
        )
        splashAd?.startLoad()

    }

    fun loadInteractiveAd(
        activity: Activity,
        adId: String
    ) {
        interactiveAd = AdSlotController(
            activity,
            AdPosition(adId),
            AdConfig3(),
            InteractiveAdListener(activity, adId)
        )
        interactiveAd?.startLoad()

        LogUtils.log(logTag, StringDecoder.decode("", ""))

    }


    /**
     * Only when AdSessionState.canShowSplash() is true does it cancel any earlier timer and start
     * a new RetryTimer with a 10 000 ms tick, so countdownTimer holds at most one running
     * countdown; otherwise nothing is scheduled.
     */
    fun startCountdown(activity: Activity) {
        if (adsEnabled == 0) {
            LogUtils.log(StringDecoder.decode("", "") + AdConfig.userAgent + ")", StringDecoder.decode("", ""))
            return
        }
        if (splashEnabled == 0) {
            LogUtils.log(
                StringDecoder.decode("", "") + AdConfig.userAgent + ")",
                StringDecoder.decode("", "")
            )
            return
        }
        if (AdSessionState.canShowSplash()) {
            AdSessionState.setBannerReady(false)
            LogUtils.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + AdConfig.userAgent + StringDecoder.decode("", "") + countdownMillis / 1000 + StringDecoder.decode("", "")
            )
            countdownTimer?.cancel()
            countdownTimer = RetryTimer(
                activity,
                countdownMillis,
                10000
            )
            countdownTimer?.start()
        }
    }

    // The very first check only clears the first-run flag and suppresses the interactive ad.
    private fun checkFirstRun() {
        if (interactiveShown) return
        // A missing key reads as true, so a fresh install counts as first run; writing false means
        // later processes skip the suppression.
        AppPrefs.getBoolean(firstRunKey, true).let {
            if (it) {
                AppPrefs.putBoolean(firstRunKey, false)
                interactiveShown = true
            }
        }
    }


    /**
     * Seconds checkInteractiveAd waits before loading; 5 gives a 5000 ms delay.
     */
    var adShowLimit: Int = 5
    var isExit = 0


    // Reward & Interstitial Methods
    fun tryShowRewardAd(
        activity: Activity,
        onClick: ZeroArgSupplier<Unit>
    ): Boolean {
        // Returns false without loading when ads are off; true means both slots were started, not
        // that an ad was shown.
        if (adsEnabled == 0) {
            LogUtils.log(
                StringDecoder.decode("", "") + AdConfig.bannerAdId + ")",
                StringDecoder.decode("", "")
            )
            return false
        }
        LogUtils.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + AdConfig.bannerAdId + StringDecoder.decode("", "") + adIntervalSeconds + StringDecoder.decode("", "") + maxShows + StringDecoder.decode("", "") + clickCount + StringDecoder.decode("", "") + (System.currentTimeMillis() - getRewardTime()) / 1000 + StringDecoder.decode("", "") + isAdBusy()
        )
        // Uses <=, so with 300 s a show exactly 300 000 ms ago still blocks, while 300 001 ms
        // passes.
        if (System.currentTimeMillis() - getRewardTime() <= adIntervalSeconds * 1000
            || maxShows == 0
            || isAdBusy()
        ) {
            return false
        }
        // Set before loading and cleared by RewardAdListener on dismiss, close or failure, so
        // isAdBusy keeps other slots out meanwhile.
        adLoading = true
        rewardAd = AdSlotController(
            activity,
            AdPosition(AdConfig.bannerAdId),
            AdConfig3(),
            RewardAdListener(activity, onClick)
        )
        // Assigned rather than incremented, so earlier state does not carry over before the
        // interstitial may raise it to 2.
        adCounter = 1
        rewardAd?.startLoad()

        // The interstitial is loaded at the same time as the reward slot, not after it ends.
        loadInterstitialAd(activity, onClick)

        return true
    }

    private fun loadInterstitialAd(
        activity: Activity,
        onClick: ZeroArgSupplier<Unit>
    ) {
        // A status of 1 skips the interstitial and leaves adCounter at 1, so the reward slot's end
        // alone settles the state.
        if (adStatus == 1) {
            return
        }
        adCounter++
        interstitialAd = AdSlotController(
            activity,
            AdPosition(StringDecoder.decode("", "")),
            AdConfig3(),
            InterstitialAdListener(activity, onClick)
        )
        interstitialAd?.startLoad()
    }

    var interstitialAd: AdSlotController? = null

    /**
     * True while any of the three slot kinds is loading or showing; logs all three flags on each
     * call.
     */
    fun isAdBusy(): Boolean {
        Log.e(
            logTag,
            StringDecoder.decode("", "") + interactiveShowing + StringDecoder.decode("", "") + adLoading + StringDecoder.decode("", "") + splashLoading + " "
        )
        return interactiveShowing || adLoading || splashLoading
    }

    /**
     * Show time in epoch milliseconds written by InteractiveAdListener.onAdShow and read for the
     * splashIntervalSec cooldown.
     */
    fun getSplashTime(): Long = AppPrefs.getLong(splashTimeKey)
    fun setSplashTime(value: Long) =
        AppPrefs.putLong(splashTimeKey, value)

    /**
     * Written on show by both RewardAdListener and InterstitialAdListener; read by tryShowRewardAd
     * for the adIntervalSeconds cooldown.
     */
    fun getRewardTime(): Long = AppPrefs.getLong(rewardTimeKey)
    fun setRewardTime(value: Long) = AppPrefs.putLong(rewardTimeKey, value)

    /**
     * With adCounter 2, the first slot to end lowers it to 1; the second sees 1 and calls
     * resetState. A value of 0 also triggers resetState.
     */
    fun decrementAdCounter() {
        if (adCounter <= 1) resetState() else adCounter--
    }

    fun releaseInteractiveAd() {
        interactiveAd?.destroyAsync()
        interactiveAd = null
    }

    fun cancelCountdown() {
        countdownTimer?.cancel()
    }

    fun isAdsDisabled(): Boolean = adsEnabled == 0
    fun isLoadStateActive(): Boolean = loadState == 1

    /**
     * Also true when the app is not in the foreground, so callers treat the background as blocked
     * too.
     */
    fun isSplashShowing(): Boolean {
        return ActivityUtils.getTopActivity() is SplashAdActivity
                || ActivityStack.contains(SplashAdActivity::class.java)
                || !ActivityStack.isForeground()
    }
}
