/*
 * Mutable record for one slot request: counters, times and flags set by callers, plus an
 * AdPositionConfig that serves as both the stat record and the position config. No method computes
 * or synchronises anything; each accessor reads or writes a single field.
 */
package unnamed;

/**
 * 广告位一次请求（requestId）的状态：请求/配置时间、展示和点击次数、链路状态、统计记录
 */
public class SlotState {

    private int clickCount;
    private long configTime;
    private int exposureCount;
    private long requestTime;
    private int retryCount;
    /**
     * Starts as a new AdPositionConfig, so isValid is true until setStatRecord(null) is called.
     */
    private AdPositionConfig statRecord = new AdPositionConfig();
    /**
     * Starts as an empty string rather than null, so getStatus returns non-null until
     * setStatus(null) is called.
     */
    private String status = "";
    /**
     * state and status are separate fields, and setting one leaves the other unchanged.
     */
    private int state;
    private boolean pendingChainReport;
    private boolean reported;
    private boolean requesting;
    private String positionSetting;

    public int getClickCount() { return clickCount; }
    public void setClickCount(int clickCount) { this.clickCount = clickCount; }
    public long getConfigTime() { return configTime; }
    public void setConfigTime(long configTime) { this.configTime = configTime; }
    public int getExposureCount() { return exposureCount; }
    public void setExposureCount(int exposureCount) { this.exposureCount = exposureCount; }
    public long getRequestTime() { return requestTime; }
    public void setRequestTime(long requestTime) { this.requestTime = requestTime; }
    public int getRetryCount() { return retryCount; }
    public AdPositionConfig getStatRecord() { return statRecord; }
    /**
     * Returns the same object as getStatRecord, so changes made through either one are seen by
     * both.
     */
    public AdPositionConfig getPositionConfig() { return statRecord; }
    public void setStatRecord(AdPositionConfig statRecord) { this.statRecord = statRecord; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public boolean isPendingChainReport() { return pendingChainReport; }
    public void setPendingChainReport(boolean pendingChainReport) { this.pendingChainReport = pendingChainReport; }
    public boolean isReported() { return reported; }
    public void setReported(boolean reported) { this.reported = reported; }
    public boolean isRequesting() { return requesting; }
    public void setRequesting(boolean requesting) { this.requesting = requesting; }
    public String getPositionSetting() { return positionSetting; }
    public void setPositionSetting(String positionSetting) { this.positionSetting = positionSetting; }
    /**
     * Validity depends only on statRecord being non-null; counters, flags and status play no part.
     */
    public boolean isValid() { return statRecord != null; }
}
