// Stand-in for BackgroundLibrary (com.noober.background, not served in this version/package): builds a GradientDrawable from corner radius, fill and stroke settings.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;

/**
 * Only corner, fill, stroke and a two-color gradient are supported here, and build always returns
 * a plain GradientDrawable.
 */
public class DrawableCreator {

    public static class Builder {
        private int shape = GradientDrawable.RECTANGLE;
        private float cornersRadius;
        private float[] corners;
        private Integer solidColor;
        private int strokeWidth;
        private int strokeColor;
        private int[] gradientColors;
        private int gradientAngle;

        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public Builder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            this.corners = null;
            return this;
        }

        public Builder setCornersRadius(int cornersRadius) {
            return setCornersRadius((float) cornersRadius);
        }

        public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft, float topRight) {
            this.corners = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        public Builder setSolidColor(@ColorInt int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setStrokeColor(@ColorInt int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        /** angle in degrees, a multiple of 45; 0 runs left to right. */
        public Builder setGradientColor(@ColorInt int startColor, @ColorInt int endColor, int angle) {
            this.gradientColors = new int[]{startColor, endColor};
            this.gradientAngle = angle;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape);
            if (corners != null) {
                drawable.setCornerRadii(corners);
            } else if (cornersRadius > 0) {
                drawable.setCornerRadius(cornersRadius);
            }
            if (gradientColors != null) {
                drawable.setColors(gradientColors);
                drawable.setOrientation(orientationOf(gradientAngle));
            } else if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (strokeWidth > 0) {
                drawable.setStroke(strokeWidth, strokeColor);
            }
            return drawable;
        }

        private static GradientDrawable.Orientation orientationOf(int angle) {
            switch (((angle % 360) + 360) % 360) {
                case 45: return GradientDrawable.Orientation.BL_TR;
                case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
                case 135: return GradientDrawable.Orientation.BR_TL;
                case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
                case 225: return GradientDrawable.Orientation.TR_BL;
                case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
                case 315: return GradientDrawable.Orientation.TL_BR;
                default: return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
