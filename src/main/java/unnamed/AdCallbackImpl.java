package unnamed;

public class AdCallbackImpl {

    public void onAdFailed(String arg0) { }
    public void onAdLoaded() { }
    public void onAdShown(AdError2 arg0) { }
    public void onError(AdError2 arg0) { }
    public void onExtraReward(ExtraRewardInfo arg0) { }
}
