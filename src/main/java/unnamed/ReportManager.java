/*
 * An eagerly created singleton that forwards each event and its properties, unfiltered, to the
 * EventRouter for the given context.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 部分统计事件另外转发一份到事件路由
 */
public class ReportManager {

    private static final ReportManager instance = new ReportManager();

    public static ReportManager getInstance() {
        return instance;
    }

    public void report(Context context, String event, JSONObject properties) {
        EventRouter.getInstance(context).log(event, properties);
    }
}
