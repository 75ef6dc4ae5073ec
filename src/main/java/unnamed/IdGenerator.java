/*
 * Produces identifiers: a random nine-digit int, or a token hashed from the device's Android ID, a
 * random UUID and two clock readings.
 */
package unnamed;

import android.app.Application;
import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

public final class IdGenerator {

    public static int nextNumericId() {

        long start=System.currentTimeMillis();

        // nextInt(899999999) yields 0 to 899999998, so results run from 100000000 to 999999998;
        // each call seeds a new Random from System.nanoTime.
        int result = 100000000 + new Random(System.nanoTime()).nextInt(899999999);

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203042L){
            System.out.println(elapsed+("ms)"));
        }
        return result;
    }

    public static String createUniqueToken() {

        long start=System.currentTimeMillis();

        String result;
        String base = "";
        try {
            AppConfig config = ServiceLocator.get(AppConfig.class);
            Application app = config.getApplication();
            base = DeviceInfo.getAndroidId(app);
        } catch (Exception ignored) { }
        String uuid = UUID.randomUUID().toString();
        result = Md5Utils.md5(base + uuid + System.currentTimeMillis() + SystemClock.elapsedRealtimeNanos());

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203042L){
            System.out.println(elapsed+("ms)"));
        }
        return result;
    }
}
