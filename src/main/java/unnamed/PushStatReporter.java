/*
 * Builds a list of MessageStat entries tagged with this app's package name and passes it to
 * PushSender.sendStats, returning that call's result. The three methods differ only in how the
 * list is filled: from several ids, from one id, or from one id plus a DataMessage's details.
 */
package unnamed;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

public class PushStatReporter {
    /**
     * @param context 应用上下文
     * @param ids     消息ID列表
     */
    public static boolean sendStatList(Context context, List<String> ids) {
        List<MessageStat> messageStats = new ArrayList<>();
        String appPackage = context.getPackageName();
        // A null or empty ids list still leads to a sendStats call, made with an empty list.
        if (ids != null && ids.size() != 0) {
            for (String id : ids) {
                messageStats.add(new MessageStat(appPackage, id));
            }
        }
        return PushSender.sendStats(context, messageStats);
    }

    /**
     * 单条消息
     */
    public static boolean sendStat(Context context, String id) {
        List<MessageStat> messageStats = new ArrayList<>();
        String appPackage = context.getPackageName();
        messageStats.add(new MessageStat(appPackage, id));
        return PushSender.sendStats(context, messageStats);
    }

    public static boolean sendStatWithMessage(Context context, String id, DataMessage message) {
        List<MessageStat> messageStats = new ArrayList<>();
        String appPackage = context.getPackageName();
        MessageStat bean;
        // With a message, the stat also carries the message's type, global id, task id and extra
        // fields alongside id; without one, only the package and id are recorded.
        if (message != null) {
            bean = new MessageStat(message.getMessageType(), appPackage,
                    message.getGlobalId(), message.getTaskID(), id, null,
                    message.getStatisticsExtra(), message.getDataExtra());
        } else {
            bean = new MessageStat(appPackage, id);
        }
        messageStats.add(bean);
        return PushSender.sendStats(context, messageStats);
    }
}
