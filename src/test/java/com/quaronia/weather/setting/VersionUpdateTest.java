/*
 * Runs the update flow from the settings screen. onWifi makes the connectivity shadow report a
 * connected Wi-Fi network, and the server is given a version answer and the package bytes.
 * openDialogAndDownload waits for the config, deletes any file at the package path, binds the
 * update service, taps the version row, and waits until the file exists and no download is in
 * progress. updateNow then taps the dialog's button and returns the next started activity. The
 * mismatch test instead sets an apkMd5 other than the package's digest, with forceUpdate 1, and
 * expects the dialog to close with nothing started.
 */
package com.quaronia.weather.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.google.gson.JsonObject;
import com.quaronia.weather.MainLooper;
import com.quaronia.weather.R;
import com.quaronia.weather.http.bean.CheckVersionResponse;
import com.quaronia.weather.module.main.setting.SettingActivity;
import com.quaronia.weather.module.versionupdate.VersionUpdateHelper;
import com.quaronia.weather.module.versionupdate.VersionUpdateService;
import com.quaronia.weather.server.StandInServer;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The update dialog (from the settings' version row) downloads the server's package on Wi-Fi; "update now" opens
 * the installer when the package's MD5 equals the config's apkMd5, and never when it differs.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {

    /**
     * Served as the package and compared byte for byte with the downloaded file.
     */
    private static final byte[] APK = "stand-in update package 3.2.0".getBytes();

    @Test
    public void downloadedPackageWithTheConfigsMd5OpensTheInstaller() throws Exception {
        // The installer is recognised by ACTION_VIEW plus the package-archive MIME type, not by a
        // component name.
        Intent started = updateNow();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("application/vnd.android.package-archive", started.getType());
    }

    /** A forced update whose package has another MD5: the dialog closes after the download and nothing is installed. */
    @Test
    public void packageWithAnotherMd5IsNotInstalled() throws Exception {
        onWifi();
        StandInServer server = StandInServer.start();
        try {
            // A fixed apkMd5 that differs from the digest of APK. forceUpdate 1 then replaces the
            // 0 that Servers.version writes.
            JsonObject version = Servers.version(true, "3.2.0", "0123456789abcdef0123456789abcdef");
            version.addProperty("forceUpdate", 1);
            server.setVersion(version, APK);
            try (ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup()) {
                SettingActivity activity = c.get();
                File apk = openDialogAndDownload(activity);
                // On a mismatch the dialog is expected to close by itself, so its button
                // disappears from the added windows.
                assertTrue(MainLooper.waitFor(() -> Servers.popup(activity, R.id.tv_btn_experience) == null));
                // The downloaded file is expected to stay on disk, and no install is started.
                assertTrue(apk.exists());
                assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
            }
        } finally {
            StandInServer.stop();
        }
    }

    /** Opens the dialog with the server's config, lets the automatic download run, clicks "update now";
     *  returns the activity started then. */
    private Intent updateNow() throws Exception {
        onWifi();
        StandInServer server = StandInServer.start();
        try {
            // No apkMd5 is given here, so the check is expected to accept the downloaded APK
            // bytes.
            server.setVersion(Servers.version(true, "3.2.0", null), APK);
            try (ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup()) {
                SettingActivity activity = c.get();
                openDialogAndDownload(activity);
                Servers.popup(activity, R.id.tv_btn_experience).performClick();
                // Runs the looper to the never-true condition's limit of 20, so any install intent
                // has been started before it is read.
                MainLooper.waitFor(() -> false, 20);
                return Shadows.shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            StandInServer.stop();
        }
    }

    /** The version row's dialog with the server's config; on Wi-Fi it downloads the package at once. */
    private static File openDialogAndDownload(SettingActivity activity) throws Exception {
        assertTrue(MainLooper.waitFor(() -> activity.getViewModel().getConfigLiveData().getValue() != null));
        CheckVersionResponse.Config config = activity.getViewModel().getConfigLiveData().getValue();
        // The path is derived from the config. Deleting it first means the later exists() wait
        // proves a fresh download, not a file left by an earlier test.
        File apk = new File(VersionUpdateHelper.INSTANCE.getApkPath(config));
        apk.delete();
        VersionUpdateService.MyBinder binder = Servers.bindUpdateService(config);
        activity.getBinding().tvVersionText.performClick();
        // Waiting for both conditions avoids reading a file that is still being written.
        assertTrue(MainLooper.waitFor(() -> apk.exists() && !binder.getDownloadState().isDownloading()));
        assertTrue(Arrays.equals(APK, Files.readAllBytes(apk.toPath())));
        // Drops anything started while the dialog opened, so the caller's getNextStartedActivity
        // sees only what the button or the MD5 check starts.
        Shadows.shadowOf(activity).clearNextStartedActivities();
        return apk;
    }

    private static void onWifi() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The dialog starts downloading at once only on Wi-Fi, so the active network is reported
        // as a connected Wi-Fi network.
        Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }
}
