package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * One push service the app registers with (chosen by SdkInitializer.initPush). A channel either overrides
 * {@link #initPush} or {@link #initialize}; alias calls answer false where a service has no aliases.
 */
public interface PushChannel {

    /** Starts the push service; by default the channel's {@link #initialize}. */
    default void initPush(Application app) {
        initialize(app);
    }

    default void initialize(Application application) {
    }

    default boolean bindAlias2(Context context, String alias) {
        return setAlias(context, alias);
    }

    default boolean unbindAlias(Context context, String alias) {
        return unsetAlias(context, alias);
    }

    default boolean setAlias(Context context, String alias) {
        return false;
    }

    default boolean unsetAlias(Context context, String alias) {
        return false;
    }

    /** The push type the server knows this channel by (the type of its PushId). */
    int getType();
}
