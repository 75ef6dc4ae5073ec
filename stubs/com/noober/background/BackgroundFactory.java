// Stand-in for BackgroundLibrary (com.noober.background, not served in this version/package): reads a view's bl_* attributes from its layout and turns them into its background.
package com.noober.background;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.noober.background.drawable.DrawableCreator;

import java.util.Arrays;

/**
 * In BackgroundLibrary, BackgroundFactory is a LayoutInflater.Factory2 that sets backgrounds while
 * views are inflated; this stub has no factory role and only styles a view passed to apply.
 */
public final class BackgroundFactory {

    private BackgroundFactory() {
    }

    /** Sets view's background from bl_shape, bl_corners_radius (and the four corners), bl_solid_color,
     *  bl_stroke_width, bl_stroke_color, bl_gradient_startColor/endColor/angle; leaves it alone without them. */
    public static void apply(View view, @Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Only these twelve bl_* attributes are read here, whereas BackgroundLibrary also reads
        // many more, such as pressed, checked and other state colors, ripple and text colors.
        String[] names = {"bl_shape", "bl_corners_radius", "bl_corners_bottomLeftRadius", "bl_corners_bottomRightRadius",
                "bl_corners_topLeftRadius", "bl_corners_topRightRadius", "bl_solid_color", "bl_stroke_width",
                "bl_stroke_color", "bl_gradient_startColor", "bl_gradient_endColor", "bl_gradient_angle"};
        int[] ids = new int[names.length];
        boolean any = false;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int index = Arrays.asList(names).indexOf(name);
            if (index >= 0 && attrs.getAttributeNameResource(i) != 0) {
                ids[index] = attrs.getAttributeNameResource(i);
                any = true;
            }
        }
        if (!any) {
            return;
        }
        int count = 0;
        for (int id : ids) {
            if (id != 0) {
                count++;
            }
        }
        int[] sorted = new int[count];
        count = 0;
        for (int id : ids) {
            if (id != 0) {
                sorted[count++] = id;
            }
        }
        Arrays.sort(sorted);
        Context context = view.getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            DrawableCreator.Builder builder = new DrawableCreator.Builder();
            int shape = intOf(a, sorted, ids[0], -1);
            if (shape >= 0) {
                builder.setShape(shape == 1 ? GradientDrawable.OVAL : shape == 2 ? GradientDrawable.LINE
                        : shape == 3 ? GradientDrawable.RING : GradientDrawable.RECTANGLE);
            }
            float radius = dimensionOf(a, sorted, ids[1], 0f);
            if (radius > 0) {
                builder.setCornersRadius(radius);
            }
            if (ids[2] != 0 || ids[3] != 0 || ids[4] != 0 || ids[5] != 0) {
                builder.setCornersRadius(dimensionOf(a, sorted, ids[2], radius), dimensionOf(a, sorted, ids[3], radius),
                        dimensionOf(a, sorted, ids[4], radius), dimensionOf(a, sorted, ids[5], radius));
            }
            if (ids[6] != 0) {
                builder.setSolidColor(a.getColor(indexOf(sorted, ids[6]), 0));
            }
            float strokeWidth = dimensionOf(a, sorted, ids[7], 0f);
            if (strokeWidth > 0) {
                builder.setStrokeWidth(Math.round(strokeWidth));
                builder.setStrokeColor(ids[8] != 0 ? a.getColor(indexOf(sorted, ids[8]), 0) : 0);
            }
            if (ids[9] != 0 && ids[10] != 0) {
                builder.setGradientColor(a.getColor(indexOf(sorted, ids[9]), 0), a.getColor(indexOf(sorted, ids[10]), 0),
                        intOf(a, sorted, ids[11], 0));
            }
            Drawable drawable = builder.build();
            view.setBackground(drawable);
        } finally {
            a.recycle();
        }
    }

    private static int indexOf(int[] sorted, int id) {
        return Arrays.binarySearch(sorted, id);
    }

    private static float dimensionOf(TypedArray a, int[] sorted, int id, float def) {
        return id == 0 ? def : a.getDimension(indexOf(sorted, id), def);
    }

    private static int intOf(TypedArray a, int[] sorted, int id, int def) {
        return id == 0 ? def : a.getInt(indexOf(sorted, id), def);
    }
}
