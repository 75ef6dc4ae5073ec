/*
 * Carries the timing and outcome of one config request as public fields with matching accessors.
 * AdStatReporter.report hands a whole record to StatsReporter.reportObject.
 */
package unnamed;

/**
 * 一次配置请求的记录：开始、结束时间和结果（0 成功，-1 失败）
 */
public class AdRecord extends BaseResponse {

    public long startTime;
    public long endTime;
    public int result;

    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public int getResult() { return result; }
    public void setResult(int result) { this.result = result; }
}
