package com.talratra.guang.adsource.gdtsource.bidding.pb;

public class GDTS2SBiddingBean {

    public static class Bid {
    }

    public static class Resp {
    }

    public static class SeatBid {
    }
}
