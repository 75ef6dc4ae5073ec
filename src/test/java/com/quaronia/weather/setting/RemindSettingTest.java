package com.quaronia.weather.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.quaronia.weather.MainLooper;
import com.quaronia.weather.module.main.setting.RemindSettingActivity;
import com.quaronia.weather.server.StandInServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.UserPreferences;

/**
 * Leaving the reminder screen sends the morning/evening reminder times to the server; a reminder switched off
 * is sent with a blank time. (The times themselves can't be picked: the preference keys and the time separator are
 * hidden strings, so all switches and times share one value and the picker can't parse it.)
 */
@RunWith(RobolectricTestRunner.class)
public class RemindSettingTest {

    @Test
    public void leavingTheScreenSendsTheTimesWithTheSwitchedOffOneBlank() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            UserPreferences.INSTANCE.setSound(true);
            ActivityController<RemindSettingActivity> c = Robolectric.buildActivity(RemindSettingActivity.class).setup();
            RemindSettingActivity activity = c.get();
            assertTrue(activity.getBinding().ivSwitchMorningRemind.isSelected());
            activity.getBinding().ivSwitchMorningRemind.performClick();
            assertFalse(UserPreferences.INSTANCE.isSound());
            c.pause().stop().destroy();

            assertTrue(MainLooper.waitFor(() -> server.reminderTimes() != null));
            JsonObject sent = server.reminderTimes();
            assertEquals("", sent.get("morningStr").getAsString());
            assertTrue(sent.has("eveningStr"));
        } finally {
            StandInServer.stop();
        }
    }
}
