package unnamed;

public class AdCallback {

    public void onAdClosed() { }
    public void onAdFailed(String arg0) { }
    public void onAdLoaded() { }
    public void onAdShowFailed(AdError2 arg0) { }
    public void setListeners(Object arg0) { }
}
