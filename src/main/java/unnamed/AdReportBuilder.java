package unnamed;

public class AdReportBuilder {

    public static class RequestBuilder {
    }

    public String getAdPositionId() { return null; }
    public String getAdProductId() { return null; }
    public Object getBidSources() { return null; }
    public Object getCallback() { return null; }
    public int getPresetType() { return 0; }
    public static boolean isExclusiveStrategy(int arg0) { return false; }
    public boolean isSkipLocalCache() { return false; }
    public static Object newBuilder() { return null; }
    public static double strategyName(int arg0) { return 0d; }
}
