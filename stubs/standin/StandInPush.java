// Stand-in helper for the push SDK stand-ins (not served): finds the app's receivers/services declared in the
// manifest that extend an SDK base class and hands a message to them on the main Looper, as a push SDK does.
// Used by com.heytap.msp.push, com.huawei.hms.support.api.push, com.igexin.sdk and com.xiaomi.mipush.sdk in stubs/.
package standin;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class StandInPush {
    public interface Call<T> {
        void on(T component);
    }

    private StandInPush() {
    }

    /** Whether a system push service package is on the device. */
    public static boolean installed(Context context, String... packages) {
        PackageManager pm = context.getPackageManager();
        for (String p : packages) {
            try {
                pm.getPackageInfo(p, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    /** The app's manifest receivers (receivers true) or services that extend base, one new instance each. */
    public static <T> List<T> components(Context context, Class<T> base, boolean receivers) {
        List<T> found = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    receivers ? PackageManager.GET_RECEIVERS : PackageManager.GET_SERVICES);
            ComponentInfo[] list = receivers ? info.receivers : info.services;
            if (list == null) {
                return found;
            }
            for (ComponentInfo c : list) {
                Class<?> cls;
                try {
                    cls = Class.forName(c.name, true, context.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (base.isAssignableFrom(cls)) {
                    java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor();
                    ctor.setAccessible(true);
                    Object o = ctor.newInstance();
                    if (o instanceof ContextWrapper) {
                        attach((ContextWrapper) o, context.getApplicationContext());
                    }
                    found.add(base.cast(o));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return found;
    }

    /** Delivers to every matching component on the main Looper (now, if already on it). */
    public static <T> void deliver(final Context context, final Class<T> base, final boolean receivers, final Call<T> call) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (T c : components(context, base, receivers)) {
                    call.on(c);
                }
            }
        };
        onMain(r);
    }

    public static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            StandInAds.post(r);
        }
    }

    private static void attach(ContextWrapper service, Context base) {
        try {
            Method m = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            m.setAccessible(true);
            m.invoke(service, base);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
