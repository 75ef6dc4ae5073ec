package unnamed;

import android.content.Context;

/**
 * Makes the {@link TaskScheduler}s of the framework.
 */
public final class SchedulerFactory {

    private SchedulerFactory() {
    }

    public static TaskScheduler create(Context context) {
        return new TaskScheduler(context);
    }
}
