package com.talratra.guang.adcore.ad.loader.config;

public class AdSourceIDConfig {

    public boolean appId;
    public boolean appKey;
    public boolean appSecret;
    public int bidType;
    public Object platform;
}
