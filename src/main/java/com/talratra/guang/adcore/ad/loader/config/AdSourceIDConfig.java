/*
 * Public-field holder of one ad platform's app credentials, bid type and platform.
 */
package com.talratra.guang.adcore.ad.loader.config;

/**
 * 一个广告平台的接入参数
 */
public class AdSourceIDConfig {

    public String appId;
    public String appKey;
    public String appSecret;
    public int bidType;
    public String platform;
}
