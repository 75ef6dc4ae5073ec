/*
 * Opens SelectZodiacActivity and polls until its list adapter has items, then expects exactly 12.
 * It taps the third row and expects the screen to finish with that row's name stored in AppPrefs.
 */
package com.quaronia.weather.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quaronia.weather.R;
import com.quaronia.weather.module.main.calendar.SelectZodiacActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppPrefs;

/** The zodiac list comes from the assets; tapping a sign keeps its name and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class SelectZodiacTest {

    @Test
    public void tappingASignKeepsItAndCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectZodiacActivity.class);
        try (ActivityController<SelectZodiacActivity> controller = Robolectric.buildActivity(SelectZodiacActivity.class, intent).setup()) {
            SelectZodiacActivity activity = controller.get();
            RecyclerView list = activity.findViewById(R.id.rv_list);
            // Polls up to 100 times at 50 ms, about five seconds. Each pass idles the main looper
            // so results posted back from other threads get applied. If the list stays empty, the
            // count check below fails.
            for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
                Thread.sleep(50);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(12, list.getAdapter().getItemCount());
            // Running delayed main-thread tasks lets rows get bound.
            // findViewHolderForAdapterPosition returns null for a position that has no bound view.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            RecyclerView.ViewHolder third = list.findViewHolderForAdapterPosition(2);
            String name = ((TextView) third.itemView.findViewById(R.id.tv_name)).getText().toString();
            assertTrue(name.length() > 0);

            third.itemView.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertTrue(activity.isFinishing());
            // The stored value is read back through AppPrefs and must equal the name the tapped
            // row displayed.
            assertEquals(name, AppPrefs.getString("", ""));
        }
    }
}
