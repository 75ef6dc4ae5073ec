package unnamed;

import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.mode.MessageStat;

import java.util.List;

/**
 * Hands message statistics to the system push service through the push SDK.
 */
public final class PushSender {
    private PushSender() {
    }

    /** False when there is nothing to send or no push service on the device to take them. */
    public static boolean sendStats(Context context, List<MessageStat> messageStats) {
        if (context == null || messageStats == null || messageStats.isEmpty()) {
            return false;
        }
        if (!HeytapPushManager.isSupportPush(context)) {
            return false;
        }
        HeytapPushManager.statisticMessage(context, messageStats);
        return true;
    }
}
