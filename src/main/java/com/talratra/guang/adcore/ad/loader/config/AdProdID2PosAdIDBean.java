package com.talratra.guang.adcore.ad.loader.config;

public class AdProdID2PosAdIDBean {

    public Object positionId;
    public Object productID;
}
