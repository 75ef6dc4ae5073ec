// Stand-in for BannerViewPager (com.zhpan.bannerview, not served in this version/package): shrinks, turns and fades the pages beside the current one and slides them under it.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class OverlapPageTransformer implements ViewPager2.PageTransformer {

    private final int orientation;
    private final float minScale;
    private final float unSelectedItemRotation;
    private final float unSelectedItemAlpha;
    private final float itemGap;

    public OverlapPageTransformer(int orientation, float minScale, float unSelectedItemRotation,
                                  float unSelectedItemAlpha, float itemGap) {
        this.orientation = orientation;
        this.minScale = minScale;
        this.unSelectedItemRotation = unSelectedItemRotation;
        this.unSelectedItemAlpha = unSelectedItemAlpha;
        this.itemGap = itemGap;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - minScale) * distance;
        page.setElevation(-Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - unSelectedItemAlpha) * distance);
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setRotationY(-unSelectedItemRotation * Math.max(-1f, Math.min(1f, position)));
            // pull the side page in by the room its scaling freed, so it slips under the current one
            page.setTranslationX(-position * page.getWidth() * (1f - scale) / 2f + position * itemGap);
        } else {
            page.setRotationX(unSelectedItemRotation * Math.max(-1f, Math.min(1f, position)));
            page.setTranslationY(-position * page.getHeight() * (1f - scale) / 2f + position * itemGap);
        }
    }
}
