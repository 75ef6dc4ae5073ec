package com.talratra.guang.content.base.model;

import unnamed.StringDecoder;

/**
 * <p>Description: 广告平台类型定义</p>
 */
public @interface ContentPlatform {

    /**
     * 穿山甲广告平台
     */
    String CSJ = StringDecoder.decode("", "");

    /**
     * 百度广告平台
     */
    String BAIDU = StringDecoder.decode("", "");

    /**
     * 快手广告平台
     */
    String KUAISHOU = StringDecoder.decode("", "");

    /**
     * 小漫广告平台
     */
    String XIAOMAN = StringDecoder.decode("", "");

    /**
     * 聚享玩广告平台
     */
    String JUXIANGWAN = StringDecoder.decode("", "");

}
