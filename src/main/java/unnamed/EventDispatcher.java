package unnamed;

import java.util.concurrent.Executor;
import org.greenrobot.eventbus.Logger;

/**
 * The bus the posters hand their queued entries back to.
 */
public interface EventDispatcher {
    Executor getExecutor();

    void dispatch(RecycledEntry entry);

    Logger getLogger();
}
