/*
 * Simulates notification taps through three push entry points and checks that each starts
 * MainActivity: PushManager.deliverNotificationClicked,
 * PushMessageReceiver.deliverNotificationClicked and PushReceiver.deliverEvent. The first test
 * goes further. It launches MainActivity with the intent that was started and watches the
 * SharedPreferences behind MMKV's default instance for a written value equal to the JSON message.
 * Each delivery is followed by idling the main looper, so any posted start has happened before
 * getNextStartedActivity is read.
 */
package com.quaronia.weather.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import com.huawei.hms.support.api.push.PushReceiver;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTNotificationMessage;
import com.quaronia.weather.module.main.main.MainActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** A push tap opens MainActivity with the message, and MainVM.handleLaunchIntent records its source. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * A JSON message with pushSource getui. The first test sends it as both content and payload
     * and expects this exact string to be written.
     */
    private static final String MESSAGE = "{\"title\":\"Rain at 15:00\",\"label\":\"weather\",\"pushSource\":\"getui\"}";

    @Test
    public void getuiClickOpensMainActivityWhichRecordsTheSource() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GTNotificationMessage message = new GTNotificationMessage();
        message.setTaskId("task-1");
        message.setMessageId("msg-1");
        message.setContent(MESSAGE);
        message.setPayload(MESSAGE);
        // Delivers the click as the SDK would, so the app's own handler builds the intent that is
        // checked below.
        PushManager.deliverNotificationClicked(app, message);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // the hidden extra names are all "": the payload is the extra written last
        assertEquals(MESSAGE, started.getStringExtra(""));

        // the store the settings (MMKV stand-in) write to; the hidden keys are all ""
        Field store = MMKV.class.getDeclaredField("prefs");
        // The store is a private field, so reflection is needed to attach a change listener to it.
        store.setAccessible(true);
        SharedPreferences prefs = (SharedPreferences) store.get(MMKV.defaultMMKV());
        List<String> written = new ArrayList<>();
        // Values are collected rather than keys, because only the value tells this write apart;
        // String.valueOf turns a removed entry into "null" instead of failing.
        SharedPreferences.OnSharedPreferenceChangeListener listener = (p, key) -> written.add(String.valueOf(p.getAll().get(key)));
        // Registered before the activity is built, so writes made during setup are caught.
        prefs.registerOnSharedPreferenceChangeListener(listener);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, started).setup()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue("launch source recorded: " + written, written.contains(MESSAGE));
        } finally {
            // Unregistered in finally so the listener stops collecting once this test ends, even
            // on failure.
            prefs.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }

    @Test
    public void getuiClickOnPlainTextContentOpensMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        GTNotificationMessage message = new GTNotificationMessage();
        message.setTaskId("task-2");
        message.setMessageId("msg-2");
        // The content is plain text, not JSON, while the payload still carries the JSON. The tap
        // must open MainActivity all the same.
        message.setContent("Rain at 15:00");
        message.setPayload(MESSAGE);
        PushManager.deliverNotificationClicked(app, message);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void xiaomiAndHuaweiClicksOpenMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        MiPushMessage mi = new MiPushMessage();
        mi.setMessageId("mi-1");
        mi.setContent(MESSAGE);
        PushMessageReceiver.deliverNotificationClicked(app, mi);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent fromMi = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), fromMi.getComponent().getClassName());
        // This path must start MainActivity with FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue((fromMi.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        Bundle extras = new Bundle();
        // The message is wrapped in brackets as a one-element JSON array under the empty key.
        extras.putString("", "[" + MESSAGE + "]");
        PushReceiver.deliverEvent(app, PushReceiver.Event.NOTIFICATION_OPENED, extras);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent fromHuawei = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(fromHuawei);
        assertEquals(MainActivity.class.getName(), fromHuawei.getComponent().getClassName());
    }
}
