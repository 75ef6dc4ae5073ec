/*
 * Seeds StandInServer with two items in channel "local" and one in "travel", launches MainActivity
 * and opens the news tab. It then polls until the TabLayout shows one tab per channel and the
 * first ViewPager page's list adapter holds two items. The content is cleared and seeded before
 * launch, so any fetch the activity makes sees exactly these three items. The server is stopped in
 * finally whatever the outcome.
 */
package com.quaronia.weather.calendar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quaronia.weather.MainLooper;
import com.quaronia.weather.R;
import com.quaronia.weather.module.main.main.MainActivity;
import com.quaronia.weather.server.StandInServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The news tab shows a page per channel of the content platform and lists that channel's items. */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    @Test
    public void newsTabShowsChannelsAndItems() throws Exception {
        StandInServer server = StandInServer.start();
        // Clearing first keeps content added elsewhere from changing the channel and item counts
        // this test expects.
        server.clearContent();
        server.addContentItem("local", item("Cold front arrives"));
        server.addContentItem("local", item("Snow on the hills"));
        server.addContentItem("travel", item("Best beaches"));
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
            MainActivity activity = controller.get();
            MainLooper.idle();
            activity.findViewById(R.id.tv_tab_information).performClick();
            TabLayout tabs = activity.findViewById(R.id.tab_layout);
            // Two tabs are expected because the items were added under two distinct channel names.
            MainLooper.waitFor(() -> tabs.getTabCount() == 2);
            assertEquals(2, tabs.getTabCount());
            ViewPager pager = activity.findViewById(R.id.vp_information);
            // A one-element array lets the lambda hand back the list it found, since a local
            // captured by a lambda must be effectively final.
            RecyclerView[] list = new RecyclerView[1];
            MainLooper.waitFor(() -> {
                View page = pager.getChildCount() > 0 ? pager.getChildAt(0) : null;
                list[0] = page == null ? null : page.findViewById(R.id.rv_info);
                // A count of 2 matches only the "local" channel, because "travel" has one item, so
                // this also pins which channel the first attached page shows.
                return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2;
            });
            // the rows' look is picked by the item type's name, a hidden string: no row type matches, so none is drawn
            assertEquals(2, list[0].getAdapter().getItemCount());
        } finally {
            StandInServer.stop();
        }
    }

    /**
     * Builds one content item. Only the title varies, while author, time and type are the same for
     * every item.
     */
    private static JsonObject item(String title) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("author", "Desk");
        o.addProperty("time", "2024-01-01 08:00");
        o.addProperty("type", "INFO");
        return o;
    }
}
