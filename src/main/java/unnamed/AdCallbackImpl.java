/*
 * No-op AdListener base whose extra overloads route into a few methods a subclass can override.
 * The error-object failure variants end in onAdFailed(String) with the error's message, and the
 * show-error variants end in onAdShowFailed.
 */
package unnamed;

/**
 * 广告回调的空实现：AdListener 的全部回调，加上带错误对象的失败回调和额外奖励回调
 */
public class AdCallbackImpl implements AdListener {

    @Override public void onAdLoaded() { }
    @Override public void onAdPreloaded() { }
    @Override public void onAdStarted() { }
    @Override public void onAdImpressed() { }
    @Override public void onAdClicked() { }
    @Override public void onAdClosed() { }
    @Override public void onAdFailed(String message) { }
    @Override public void onVideoComplete() { }
    @Override public void onSkippedVideo() { }
    @Override public void onAdShown() { }

    /** 展示成功 */
    public void onAdShowed() { onAdShown(); }

    /** 加载失败（带错误码） */
    public void onAdFailed(AdFailure error) { onAdFailed(error != null ? error.getMessage() : null); }
    /**
     * onError, onAdError and reportError all end in onAdFailed(String); a null error passes a null
     * message.
     */
    public void onError(AdFailure error) { onAdFailed(error); }
    public void onAdError(AdFailure error) { onAdFailed(error); }
    public void reportError(AdFailure error) { onAdFailed(error); }

    /** 展示失败 */
    public void onAdShowFailed(AdFailure error) { }
    /**
     * This overload reports a show failure, not a success.
     */
    public void onAdShown(AdFailure error) { onAdShowFailed(error); }
    public void onAdShowError(AdErrorInfo error) { onAdShowFailed(error); }

    /** 额外奖励 */
    public void onExtraReward(ExtraRewardInfo info) { }
}
