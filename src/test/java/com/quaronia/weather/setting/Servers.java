package com.quaronia.weather.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.google.gson.JsonObject;
import com.quaronia.weather.http.bean.CheckVersionResponse;
import com.quaronia.weather.module.versionupdate.VersionUpdateService;
import com.quaronia.weather.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Test support for the settings tests: the stand-in server's version answer, the host's bound update service, popups. */
final class Servers {
    private Servers() {
    }

    /** A version answer for StandInServer.setVersion (blank md5 = the package's own). */
    static JsonObject version(boolean update, String name, String md5) {
        JsonObject v = new JsonObject();
        v.addProperty("updateFlag", update);
        v.addProperty("versionCode", 5000);
        v.addProperty("versionName", name);
        v.addProperty("forceUpdate", 0);
        if (md5 != null) {
            v.addProperty("apkMd5", md5);
        }
        return v;
    }

    /**
     * The host's part of bindService: Robolectric creates no service for it, so the update service is created here
     * and the binder it gives for the dialog's intent (which carries the config) handed to the host.
     */
    static VersionUpdateService.MyBinder bindUpdateService(CheckVersionResponse.Config config) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VersionUpdateService.class).putExtra("", config);
        VersionUpdateService service = Robolectric.setupService(VersionUpdateService.class);
        VersionUpdateService.MyBinder binder = (VersionUpdateService.MyBinder) service.onBind(intent);
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
        return binder;
    }

    /** The view with id shown in a window added over the activity (a popup), or null. */
    static View popup(Activity activity, int id) {
        ShadowWindowManagerImpl wm = Shadow.extract(activity.getWindowManager());
        for (View root : wm.getViews()) {
            View v = find(root, id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    // the popup's proxy window does not pass findViewById on to the popup it holds: walk the tree
    private static View find(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
