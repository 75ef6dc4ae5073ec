/*
 * Holds shared constants for the content SDK: a default text value, the negative error codes that
 * ErrorUtils gives a YGServerError according to the exception type, and a nested default value.
 */
package com.talratra.guang.content.base;

import unnamed.StringDecoder;

/**
 *
 * 该接口用于标识当前SDK 的一些公共常量、配置
 *
 */
public interface ContentBaseConstants {
    String DEFAULT_TEXT = StringDecoder.decode("", "");

    interface ErrorCode {
        //json 解析错误
        int JSON_ERROR = -11110002;
        //连接错误
        int CONNECT_ERROR = -11110003;
        //超时
        int TIMEOUT_ERROR = -11110004;
        //未知主机 或者 无网络
        int HOST_ERROR = -11110005;
        //除以上类型
        int GENERIC_ERROR = -11110001;
    }

    interface Defaults {
        String VALUE = StringDecoder.decode("", "");
    }

}
