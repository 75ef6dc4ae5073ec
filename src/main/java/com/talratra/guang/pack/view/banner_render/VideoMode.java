package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 广告视图的布局方式（ImageBannerRender.videoMode）：0 = 按图片调整，1 = 按媒体视图调整。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
}
