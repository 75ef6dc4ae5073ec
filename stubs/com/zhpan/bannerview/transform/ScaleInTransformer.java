// Stand-in for BannerViewPager (com.zhpan.bannerview, not served in this version/package): shrinks the pages beside the current one down to minScale.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {

    private final float minScale;

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - minScale) * distance;
        page.setElevation(-Math.abs(position));
        page.setPivotY(page.getHeight() / 2f);
        // the side pages lean towards the current one
        page.setPivotX(position < 0 ? page.getWidth() : position > 0 ? 0f : page.getWidth() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
