package com.talratra.guang.adcore.ad.data.pb;

public class GlobalConfigBeanPb {

    public static class Req {
    }

    public static class Resp {
    }
}
