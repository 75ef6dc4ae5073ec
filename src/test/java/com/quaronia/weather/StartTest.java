/*
 * Robolectric tests of the app's start. The launcher intent opens MainActivity with the home
 * fragment shown and its tab selected, even after 10 s of looper time. A recreate leaves one
 * home-tagged fragment and one CityListFragment and starts no SplashAdActivity. Two custom scroll
 * views are measured and laid out by hand through layout(), with no window, to check how far they
 * scroll.
 */
package com.quaronia.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;
import androidx.fragment.app.Fragment;
import java.time.Duration;
import java.util.List;
import com.quaronia.weather.module.main.home.HomeFragment;
import com.quaronia.weather.module.main.home.view.CoordinatorScrollview;
import com.quaronia.weather.ui.CusHorizontalScrollView;
import com.quaronia.weather.module.main.addcity.CityListFragment;
import com.quaronia.weather.module.main.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import com.quaronia.weather.module.splashad.SplashAdActivity;

/** The program starts from the launcher intent, and MainActivity shows its home tab; the start runs past its delayed
 *  SDK init (3 s) without throwing; a rotation rebuilds the page without a second home tab or the hot-start splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherIntentStartsMainActivityOnItsHomeTab() {
        Application app = RuntimeEnvironment.getApplication();
        // Also passes for TestAppContext, which extends AppContext.
        assertTrue(app instanceof AppContext);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms the manifest's launcher is MainActivity itself, so building MainActivity with
        // this intent matches a real launch.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
            // Runs the work that setup() posted to the main looper before the fragments are
            // inspected.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            MainActivity activity = controller.get();
            // The tag is MainActivity's class name plus the tab index, and 0 is expected to be the
            // home tab.
            Fragment home = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.class.getName() + 0);
            assertTrue(home instanceof HomeFragment);
            assertTrue(home.isVisible());
            assertTrue(activity.findViewById(R.id.tv_tab_home).isSelected());
            // Advances the clock 10 s so delayed start-up work runs inside the test. Home must
            // still be visible afterwards.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertTrue(home.isVisible());
        }
    }

    @Test
    public void rotatingTheMainPageKeepsOneHomeTabAndOpensNoSplash() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
            // Six minutes of looper time lets delayed start-up tasks run before the rotation, so
            // they cannot be mistaken for starts caused by recreate.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
            ShadowApplication shadowApp = Shadows.shadowOf(app);
            // Drops the starts made by the first launch, so the loop below sees only starts made
            // after recreate.
            shadowApp.clearNextStartedActivities();
            // Destroys and rebuilds the activity as a configuration change does, passing its saved
            // state along.
            controller.recreate();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> fragments = controller.get().getSupportFragmentManager().getFragments();
            // A fragment restored from saved state plus a newly added one would make two with the
            // home tag, so the count must be exactly 1.
            assertEquals(1, fragments.stream().filter(f -> (MainActivity.class.getName() + 0).equals(f.getTag())).count());
            assertEquals(1, fragments.stream().filter(f -> f instanceof CityListFragment).count());
            // Drains every recorded start, and none may name the splash activity.
            for (Intent started; (started = shadowApp.getNextStartedActivity()) != null; ) {
                assertNotEquals(SplashAdActivity.class.getName(), started.getComponent().getClassName());
            }
        }
    }

    /** The home page's scroll view takes a nested pre-scroll only up to its limit and reports only what it scrolled. */
    @Test
    public void homeScrollStopsAtItsLimitAndConsumesOnlyWhatItScrolled() {
        Context context = RuntimeEnvironment.getApplication();
        CoordinatorScrollview scroll = new CoordinatorScrollview(context);
        View content = new View(context);
        content.setMinimumHeight(1000);
        scroll.addView(content);
        // The view gets a 100 by 200 viewport, with content 1000 px tall, so there is room to
        // scroll past the limit.
        layout(scroll, 100, 200);
        scroll.setMaxScrollY(100);
        scroll.scrollTo(0, 90);
        int[] consumed = new int[2];
        // Worked case: 50 px of pre-scroll from scrollY 90 against a limit of 100. Only 10 px fit,
        // so scrollY must stop at 100 and consumed[1] must read 10, not 50.
        scroll.onNestedPreScroll(content, 0, 50, consumed, ViewCompat.TYPE_TOUCH);
        assertEquals(100, scroll.getScrollY());
        assertEquals(10, consumed[1]);
    }

    /** The 24-hour chart's scroll view, wider content than itself, counts as scrollable for a horizontal pager. */
    @Test
    public void hourlyChartScrollViewCanScrollItsWideContent() {
        Context context = RuntimeEnvironment.getApplication();
        CusHorizontalScrollView scroll = new CusHorizontalScrollView(context);
        View chart = new View(context);
        chart.setMinimumWidth(1000);
        scroll.addView(chart);
        // A view 200 px wide holding a child 1000 px wide.
        layout(scroll, 200, 100);
        // The view is still at scrollX 0 when asked with direction -1f.
        assertTrue(scroll.canScrollInDirection(ViewPager2.ORIENTATION_HORIZONTAL, -1f));
    }

    /**
     * Measures with EXACTLY specs, then lays out at the origin, giving the view and its children
     * real sizes without attaching them to a window.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }
}
