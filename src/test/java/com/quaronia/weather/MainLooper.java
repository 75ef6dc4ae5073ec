package com.quaronia.weather;

import android.os.Looper;
import java.util.function.BooleanSupplier;
import org.robolectric.Shadows;

/** Test support: runs the main looper, where the app's network answers and broadcasts arrive. */
public final class MainLooper {
    private MainLooper() {
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done() holds, for at most ~5 s; returns done(). */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        return waitFor(done, 100);
    }

    public static boolean waitFor(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        idle();
        return done.getAsBoolean();
    }
}
