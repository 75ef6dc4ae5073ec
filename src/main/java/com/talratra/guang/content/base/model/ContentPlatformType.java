package com.talratra.guang.content.base.model;

import unnamed.StringDecoder;

/**
 * <p>Description: 内容SDK类型</p>
 */
public @interface ContentPlatformType {

    /**
     * 内容平台
     */
    String CONTENT = StringDecoder.decode("", "");

    /**
     * 场景平台
     */
    String SCENE = StringDecoder.decode("", "");

}
