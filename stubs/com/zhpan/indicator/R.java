// Stand-in for the R class of the zhpan indicator library (com.zhpan.indicator, not served): the IndicatorView
// attributes, declared in the app's res/values/attrs.xml, so its ids are the app's (as a generated library R would be).
package com.zhpan.indicator;

public final class R {
    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] IndicatorView = com.quaronia.weather.R.styleable.IndicatorView;
        public static final int IndicatorView_vpi_orientation = com.quaronia.weather.R.styleable.IndicatorView_vpi_orientation;
        public static final int IndicatorView_vpi_slide_mode = com.quaronia.weather.R.styleable.IndicatorView_vpi_slide_mode;
        public static final int IndicatorView_vpi_slider_checked_color = com.quaronia.weather.R.styleable.IndicatorView_vpi_slider_checked_color;
        public static final int IndicatorView_vpi_slider_normal_color = com.quaronia.weather.R.styleable.IndicatorView_vpi_slider_normal_color;
        public static final int IndicatorView_vpi_slider_radius = com.quaronia.weather.R.styleable.IndicatorView_vpi_slider_radius;
        public static final int IndicatorView_vpi_style = com.quaronia.weather.R.styleable.IndicatorView_vpi_style;
    }
}
