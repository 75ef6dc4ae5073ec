package com.talratra.guang.adsource.csjsource.bidding.pb;

public class CSJS2SBiddingCustomBean {

    public static class BidRequest {
    }

    public static class BidResponse {
    }
}
