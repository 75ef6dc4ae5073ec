/*
 * Keeps one shared instance that hands a pending AdTask and a name-to-handler-class registration
 * from a setter to a later taker. getInstance creates that instance lazily with double-checked
 * locking on the class. Each take method returns the stored value and clears it, so a value set
 * once is handed out at most once. The setters and takers use no lock of their own. Every method
 * measures its own elapsed time and prints it only when it exceeds a fixed threshold.
 */
package unnamed;

import android.util.Pair;

public class SingletonRegistry {
    /**
     * Volatile, so a thread that sees a non-null value on the unlocked first check also sees a
     * fully constructed object.
     */
    public static volatile SingletonRegistry instance;
    public AdTask pending;
    public Pair<String, Class<? extends AdHandler>> registration;

    public static SingletonRegistry getInstance() {
        long t0 = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (SingletonRegistry.class) {
                    // Checked again under the lock because another thread may have created the
                    // instance after the first check; without this, two instances could exist.
                    if (instance == null) {
                        instance = new SingletonRegistry();
                    }
                }
            } catch (Throwable e) {
                long d = System.currentTimeMillis() - t0;
                if (d > 1715682195642L) {
                    System.out.println(d + "ms)");
                }
                // On failure the timing check still runs, then the same throwable is rethrown
                // unchanged.
                throw e;
            }
        }
        SingletonRegistry result = instance;
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195642L) {
            System.out.println(d + "ms)");
        }
        return result;
    }

    public void setRegistration(String name, Class<? extends AdHandler> handlerClass) {
        long t0 = System.currentTimeMillis();
        registration = new Pair<>(name, handlerClass);
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195642L) {
            System.out.println(d + "ms)");
        }
    }

    public void setPending(AdTask task) {
        long t0 = System.currentTimeMillis();
        pending = task;
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195642L) {
            System.out.println(d + "ms)");
        }
    }

    public AdTask takePending() {
        long t0 = System.currentTimeMillis();
        AdTask task = pending;
        // Cleared after reading, so a second call returns null until setPending is called again.
        pending = null;
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195642L) {
            System.out.println(d + "ms)");
        }
        return task;
    }

    public Pair<String, Class<? extends AdHandler>> takeRegistration() {
        long t0 = System.currentTimeMillis();
        Pair<String, Class<? extends AdHandler>> result = registration;
        // Cleared like pending, so the registration is returned once per setRegistration call.
        registration = null;
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195642L) {
            System.out.println(d + "ms)");
        }
        return result;
    }
}
