package com.talratra.guang.adsource.kuaishousource.bidding.pb;

public class KuaiShouS2SBiddingBean {

    public static class AdBids {
    }

    public static class AdImpInfo {
    }

    public static class KsOriginResponse {
    }

    public static class Req {
    }

    public static class Resp {
    }
}
