/*
 * Wrapper layout for a platform media view.
 */
package com.talratra.guang.pack.view.media;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 包着平台媒体视图（视频/图片）的布局；{@link #getMediaViewLayout()} 给出里面的媒体视图。
 */
public class MediaViewLayout extends FrameLayout {

    public MediaViewLayout(Context context) {
        super(context);
    }

    /** 里面的媒体视图（第一个子视图），没有时是布局本身 */
    public View getMediaViewLayout() {
        // Only the first child is returned. An empty layout returns itself, so the result is never
        // null.
        return getChildCount() > 0 ? getChildAt(0) : this;
    }
}
