package com.talratra.guang.base.beans;

public class UserInfo {

    public long getCtime() { return 0L; }
    public String getCurrentCity() { return null; }
    public String getCurrentIp() { return null; }
    public long getCurrentTimeStamp() { return 0L; }
    public boolean getDeviceId() { return false; }
    public String getUserId() { return null; }
    public boolean isBindAliFlag() { return false; }
    public boolean isBindWeixinFlag() { return false; }
    public void setAliUserId(String arg0) { }
    public void setBindAliFlag(boolean arg0) { }
    public void setCurrentTimeStamp(long arg0) { }
}
