/*
 * Drives SettingActivity against StandInServer, always setting the server's version answer before
 * the activity is built. With an offered update, the test waits for the view model's config
 * LiveData and checks the red dot. It then binds the update service by hand through
 * Servers.bindUpdateService and looks for the dialog among the windows added over the activity.
 * With no update, the config stays null and the version row starts CommonWebActivity. A third test
 * binds AppWidgetBannerAdapter twice to one holder to check that the second bind resets the
 * picture and animation views.
 */
package com.quaronia.weather.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.quaronia.weather.MainLooper;
import com.quaronia.weather.R;
import com.quaronia.weather.http.bean.CheckVersionResponse;
import com.quaronia.weather.module.main.setting.SettingActivity;
import com.quaronia.weather.module.main.setting.adapter.AppWidgetBannerAdapter;
import com.quaronia.weather.module.versionupdate.VersionUpdateService;
import com.quaronia.weather.server.StandInServer;
import com.quaronia.weather.ui.activity.CommonWebActivity;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseViewHolder;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The settings screen asks the server for a new version; an offered one shows the red dot and the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void offeredVersionShowsRedDotAndOpensTheUpdateDialog() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // The answer is in place before the activity exists, so any version request made from
            // setup on finds it. The null md5 leaves apkMd5 out of the answer.
            server.setVersion(Servers.version(true, "3.2.0", null), "new package".getBytes("UTF-8"));
            try (ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup()) {
                SettingActivity activity = c.get();
                assertTrue(MainLooper.waitFor(() -> activity.getViewModel().getConfigLiveData().getValue() != null));
                CheckVersionResponse.Config config = activity.getViewModel().getConfigLiveData().getValue();
                assertEquals("3.2.0", config.getVersionName());
                // The download address is expected to be the base address plus update.apk, where
                // the server serves the bytes given to setVersion.
                assertEquals(server.baseUrl() + "update.apk", config.getDownUrl());
                assertEquals(View.VISIBLE, activity.getBinding().viewNewVersionDot.getVisibility());

                // Registered before the tap, so the bindService call made when the dialog opens
                // receives this binder.
                Servers.bindUpdateService(config);
                activity.getBinding().tvVersionText.performClick();
                // A condition that never holds makes waitFor run until its limit of 2, giving the
                // dialog's window time to be added.
                MainLooper.waitFor(() -> false, 2);
                // The dialog is a separate window, not part of the activity's view tree, so
                // Servers.popup searches every added window.
                assertNotNull(Servers.popup(activity, R.id.tv_btn_experience));
                assertEquals("3.2.0", ((TextView) Servers.popup(activity, R.id.tv_title)).getText().toString());
            }
        } finally {
            StandInServer.stop();
        }
    }

    /**
     * Without an offered update there is no red dot, and the version row opens the web page, not the update dialog;
     * a second tap right after the first opens no second page.
     */
    @Test
    public void noUpdateLeavesTheVersionRowOnTheWebPage() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // With updateFlag false and no package bytes, the config LiveData is expected to stay
            // null.
            server.setVersion(Servers.version(false, "3.2.0", null), null);
            try (ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup()) {
                SettingActivity activity = c.get();
                // There is no positive condition to wait for, so the looper runs up to the limit
                // of 20 and any late answer would land before the null check.
                MainLooper.waitFor(() -> false, 20);
                assertNull(activity.getViewModel().getConfigLiveData().getValue());
                assertEquals(View.GONE, activity.getBinding().viewNewVersionDot.getVisibility());
                activity.getBinding().tvVersionText.performClick();
                // Two taps in a row: the second must start nothing, so after the first intent is
                // taken the queue must be empty.
                activity.getBinding().tvVersionText.performClick();
                Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
                assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
                assertNull(Servers.popup(activity, R.id.tv_btn_experience));
            }
        } finally {
            StandInServer.stop();
        }
    }

    /** A widget banner page rebound from the animated style to a picture shows the picture, not the animation. */
    @Test
    public void bannerPageReboundFromTheAnimatedStyleShowsItsPicture() {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetBannerAdapter adapter = new AppWidgetBannerAdapter();
        new BannerViewPager<Integer>(context).setAdapter(adapter).YyY(Arrays.asList(5, 0));
        BaseViewHolder<Integer> holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // One holder is bound first to position 0 and then to position 1, so the second bind must
        // undo the visibility the first one set on the same views.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.iv_appwidget_banner).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.lav_appwidget_banner).getVisibility());
    }
}
