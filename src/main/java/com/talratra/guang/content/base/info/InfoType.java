/*
 * Declaration order fixes the ordinals: Ad 0, IMAGE 1, INFO 2, VIDEO 3.
 */
package com.talratra.guang.content.base.info;

/**
 * 内容条目的类型：广告、图片、资讯、视频。
 */
public enum InfoType {
    Ad,
    IMAGE,
    INFO,
    VIDEO
}
