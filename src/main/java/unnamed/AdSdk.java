package unnamed;

public final class AdSdk {

    public Object getApplication() { return null; }
    public Object getParams() { return null; }
    public boolean isInitialized() { return false; }
    public boolean isTestMode() { return false; }
}
