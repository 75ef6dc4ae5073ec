/*
 * Plain mutable record of one bid. The full constructor takes its arguments in field order. The
 * empty one leaves strings null, numbers 0 and isShowed false.
 */
package com.talratra.guang.pack.bean;

/**
 * 一个代码位最近一次竞价的记录：竞价广告、来源会话、平台、应用、价格、最高出价平台、是否已展示、请求时间
 */
public class BidRecordBean {

    public String sessionId;
    public String sourceSessionId;
    public String sourceType;
    public String appId;
    public int placementId;
    /**
     * Kept as a double, unlike placementId, which is an int.
     */
    public double ecpm;
    public String highestEcpmAdnName;
    public boolean isShowed;
    public long requestTime;

    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String sourceType, String appId, int placementId,
                         double ecpm, String highestEcpmAdnName, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceType = sourceType;
        this.appId = appId;
        this.placementId = placementId;
        this.ecpm = ecpm;
        this.highestEcpmAdnName = highestEcpmAdnName;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
