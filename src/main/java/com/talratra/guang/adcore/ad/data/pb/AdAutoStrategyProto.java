package com.talratra.guang.adcore.ad.data.pb;

public class AdAutoStrategyProto {

    public static class AdAutoStrategy {
    }

    public static class AdAutoStrategyRequest {
    }

    public static class AdAutoStrategyResponse {
    }
}
