/*
 * Three Robolectric tests cover the air-quality screens. The first checks the explanation
 * activity's scale image and its back button. The other two draw custom gauges into bitmaps with
 * native graphics so their pixels can be read. Each gauge is measured, laid out and drawn by hand
 * inside a plain activity rather than through a layout.
 */
package com.quaronia.weather.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.quaronia.weather.R;
import com.quaronia.weather.module.main.airquality.AqiIndexActivity;
import com.quaronia.weather.ui.widget.weather.AqiCircleBarView;
import com.quaronia.weather.ui.widget.weather.AqiProgressBarB;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The AQI explanation screen shows the static AQI scale picture; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class AqiIndexTest {
    @Test
    public void showsTheAqiScaleAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AqiIndexActivity.class);
        try (ActivityController<AqiIndexActivity> controller =
                     Robolectric.buildActivity(AqiIndexActivity.class, intent).setup()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            AqiIndexActivity activity = controller.get();
            View back = activity.findViewById(R.id.iv_back);
            // The scale picture is taken as the second child of the back button's parent, so the
            // test depends on that child order in the layout rather than on an id.
            ImageView scale = (ImageView) ((ViewGroup) back.getParent()).getChildAt(1);
            assertEquals(View.VISIBLE, scale.getVisibility());
            // Robolectric's drawable shadow records the resource id the drawable was created from,
            // which identifies the picture that is set.
            assertEquals(R.drawable.bg_air_quality_you, Shadows.shadowOf(scale.getDrawable()).getCreatedFromResId());

            // The click's finish takes effect at once under Robolectric, so isFinishing is checked
            // without idling the looper.
            back.performClick();
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * Native graphics mode makes Robolectric rasterise real pixels, which getPixel below needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aqiGaugeIsCentredAfterItsWidthChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AqiProgressBarB gauge = new AqiProgressBarB(activity);
        int height = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        // The view is measured first at 400 and then at 800 wide, so it must handle a width
        // change; the layout and bitmap then use the 800 by 400 size.
        gauge.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), height);
        gauge.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), height);
        gauge.layout(0, 0, 800, 400);
        Bitmap bitmap = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        gauge.draw(new Canvas(bitmap));

        // the top of the gauge's track lies right above the middle of the new width
        int trackTop = gauge.innerRadius + gauge.strokeWidth / 2;
        // With width 800 the centre column is x = 400. trackTop is innerRadius plus half the
        // stroke, read from the gauge's own fields. A non-transparent pixel there means the track
        // sits around the new centre, not around x = 200 from the 400-wide measure.
        assertNotEquals(0, Color.alpha(bitmap.getPixel(400, trackTop)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aqiArcShowsProgressSetBeforeItIsMeasured() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AqiCircleBarView bar = new AqiCircleBarView(activity, Robolectric.buildAttributeSet().build());
        // setProgress runs before any measure or layout, while the view has no size yet.
        bar.setProgress(500);
        // An UNSPECIFIED spec on both axes lets the view choose its own size, and the bitmap and
        // layout follow the measured result.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bar.measure(unspecified, unspecified);
        int w = bar.getMeasuredWidth();
        int h = bar.getMeasuredHeight();
        bar.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));

        // a full progress arc (red by default) covers the top of the grey track
        boolean red = false;
        // Only the centre column is scanned. A pixel counts when its alpha and red are above 200
        // and its green is below 60. A grey pixel bright enough in red also has green above 200,
        // so it never matches; ARGB (255, 230, 40, 30) does match.
        for (int y = 0; y < h; y++) {
            int p = bitmap.getPixel(w / 2, y);
            red |= Color.alpha(p) > 200 && Color.red(p) > 200 && Color.green(p) < 60;
        }
        assertTrue(red);
    }
}
