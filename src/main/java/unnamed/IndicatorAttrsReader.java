/*
 * Copies a view's IndicatorView XML attributes onto an IndicatorOptions object and applies
 * defaults for any attribute that is not set. With a null AttributeSet it returns without touching
 * the options.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhpan.indicator.R;

public class IndicatorAttrsReader {

    public static void applyStyle(@NonNull Context context, @Nullable AttributeSet attrs, IndicatorOptions indicatorOptions) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        int slideMode = a.getInt(R.styleable.IndicatorView_vpi_slide_mode, 0);
        int indicatorStyle = a.getInt(R.styleable.IndicatorView_vpi_style, 0);
        int checkedColor = a.getColor(R.styleable.IndicatorView_vpi_slider_checked_color, Color.parseColor("#6C6D72"));
        int normalColor = a.getColor(R.styleable.IndicatorView_vpi_slider_normal_color, Color.parseColor("#8C18171C"));
        int orientation = a.getInt(R.styleable.IndicatorView_vpi_orientation, 0);
        // vpi_slider_radius is read as a radius, with DensityUtils.dp2px(8.0F) as the default. It
        // is doubled below, so a radius of 8 becomes a width of 16, and that value is passed as
        // both arguments of setSliderWidth.
        float sliderWidth = a.getDimension(R.styleable.IndicatorView_vpi_slider_radius, DensityUtils.dp2px(8.0F));
        indicatorOptions.setCheckedColor(checkedColor);
        indicatorOptions.setNormalColor(normalColor);
        indicatorOptions.setOrientation(orientation);
        indicatorOptions.setIndicatorStyle(indicatorStyle);
        indicatorOptions.setSlideMode(slideMode);
        float diameter = sliderWidth * 2.0F;
        indicatorOptions.setSliderWidth(diameter, diameter);
        // recycle returns the TypedArray for reuse, so every read from it must happen before this
        // call.
        a.recycle();
    }

}
