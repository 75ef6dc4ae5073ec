/*
 * Wraps a DefaultEventSink in a process-wide singleton: events matched by the RequestMatcher
 * filter are only logged locally and dropped, and all others go to the delegate. init must be
 * called before log, since filter stays null until then. init also counts started minus stopped
 * activities and flushes the delegate whenever that count falls to zero, which is when no activity
 * remains started.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * 事件路由类
 */
public final class EventRouter implements EventSink {

    public static volatile EventRouter instance;

    public final EventSink delegate;
    public RequestMatcher filter;

    public EventRouter(Context context) {
        delegate = new DefaultEventSink(context);
    }

    /**
     * Double-checked locking on a volatile field; the first caller's context builds the delegate,
     * and contexts passed later are ignored.
     */
    public static EventRouter getInstance(Context context) {
        if (instance == null) {
            synchronized (EventRouter.class) {
                if (instance == null) {
                    instance = new EventRouter(context);
                }
            }
        }
        return instance;
    }

    public void init(RequestMatcher filter) {
        this.filter = filter;

        Application application = ServiceLocator.get(AppConfig.class).getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Incremented on each start and decremented on each stop, so it holds the number of
            // currently started activities.
            public int activeCount;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                activeCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                activeCount--;
                flushIfIdle();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            // 没有已启动的 Activity 时刷新事件
            public final void flushIfIdle() {
                if (activeCount <= 0) {
                    EventRouter.this.flush();
                }
            }
        });
    }

    @Override
    public void log(String eventName, JSONObject params) {
        // Matching events are dropped after a log line; only unmatched events reach the delegate.
        if (filter.matches(eventName, params)) {
            Logger3.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + eventName + StringDecoder.decode("", ""));
        } else {
            delegate.log(eventName, params);
        }
    }

    @Override
    public void flush() {
        delegate.flush();
    }

}
