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
    public void onAdFailed(AdError2 error) { onAdFailed(error != null ? error.getMessage() : null); }
    public void onError(AdError2 error) { onAdFailed(error); }
    public void onAdError(AdError2 error) { onAdFailed(error); }
    public void reportError(AdError2 error) { onAdFailed(error); }

    /** 展示失败 */
    public void onAdShowFailed(AdError2 error) { }
    public void onAdShown(AdError2 error) { onAdShowFailed(error); }
    public void onAdShowError(AdErrorInfo error) { onAdShowFailed(error); }

    /** 额外奖励 */
    public void onExtraReward(ExtraRewardInfo info) { }
}
