/*
 * Each constant keeps a platform string that StringDecoder.decode computes once, when the enum
 * class is initialised. getPlatform returns that stored string and does not decode it again.
 */
package com.talratra.guang.content.base.model;

import unnamed.StringDecoder;

/**
 * <p>Description: 内容配置中的平台（ContentConfig.platform 的取值）</p>
 */
public enum ContentConfigPlatform {
    XIAOMAN(StringDecoder.decode("", "")),
    CSJ_NOVEL(StringDecoder.decode("", "")),
    CSJ_VIDEO(StringDecoder.decode("", "")),
    CSJ_INFO(StringDecoder.decode("", "")),
    KS_VIDEO(StringDecoder.decode("", "")),
    KS_SHOP(StringDecoder.decode("", "")),
    BAIDU(StringDecoder.decode("", ""));

    private final String platform;

    ContentConfigPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }
}
