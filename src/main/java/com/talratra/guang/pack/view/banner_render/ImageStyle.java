package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 横幅图片的样式（ImageBannerRender.imageStyle）：1 = 竖图按 16:9 显示，其他按图片比例。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
}
