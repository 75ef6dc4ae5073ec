package com.talratra.guang.adcore.ad.data;

public class AbnormalParamResp {

    public static class AbnormalParam {
    }

    public Object getRiskPlatforms() { return null; }
}
