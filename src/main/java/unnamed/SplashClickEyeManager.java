package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
public class SplashClickEyeManager {

    public void clearSplashData() { }
    public static SplashClickEyeManager getInstance() { return null; }
    public CSJSplashAd getSplashAd() { return null; }
    public boolean isClickEyeSupported() { return false; }
}
