package com.talratra.guang.pack.bean;

public class BidRecordBean {

    public double ecpm;
    public boolean isShowed;
    public int requestTime;
    public boolean sessionId;
    public boolean sourceSessionId;
    public int sourceType;
}
