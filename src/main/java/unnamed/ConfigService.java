package unnamed;

import org.json.JSONObject;

/**
 * 统计上报的设置：用户同意隐私协议前事件只缓存（AnalyticsReporter 排队，flushPending 时再发）；
 * report 直接把一条事件交给事件通道。ServiceLocator 找到的是 {@link Impl}。
 */
public class ConfigService {

    /** 是否先缓存事件（还没同意隐私协议） */
    public boolean isEnabled() { return !AppBootstrap.isAgreed(); }

    /** 上报一条事件 */
    public void report(String eventName, JSONObject data) {
        if (AppBootstrap.getApplication() != null) {
            EventRouter.getInstance(AppBootstrap.getApplication()).log(eventName, data);
        }
    }

    /** ServiceLocator 创建的默认实现 */
    public static class Impl extends ConfigService {
    }
}
