package unnamed;

public class AdConfig5 {

    public static class AdConfigItem {
    }

    public String getContext() { return null; }
    public Object getHeader() { return null; }
    public Object getHost() { return null; }
    public String getLabel() { return null; }
    public Object getListener() { return null; }
    public int getPriority() { return 0; }
    public Object getRegion() { return null; }
    public int getRetries() { return 0; }
    public Object getSettings() { return null; }
    public Object getTimeout() { return null; }
    public Object getTracker() { return null; }
    public String getUrl() { return null; }
    public int getVersion() { return 0; }
    public boolean isCached() { return false; }
    public boolean isEnabled() { return false; }
}
