package unnamed;

import android.content.Context;

/**
 * 初始化
 */
public abstract class AnalyticsInit {

    /**
     * 以默认策略进行配置初始化
     *
     * @param ctx 上下文
     */
    public static void init(Context ctx) {
        initWithPolicy(ctx, 4);
    }

    /**
     * 以指定策略进行配置初始化
     *
     * @param ctx    上下文
     * @param policy 策略
     */
    public static void initWithPolicy(Context ctx, int policy) {
        AnalyticsSdk.init(ctx, policy, "hianalytics");
    }

}
