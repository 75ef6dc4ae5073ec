/*
 * Describes one event-bus subscriber method: the method itself, the event type it accepts, its
 * thread mode, its priority and whether it takes sticky events. Equality uses a lazily built text
 * key of declaring class, method name and event type, and hashing uses the Method.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class EventSubscription {


    /**
     * 回调方法
     */
    public final Method method;
    /**
     * 回调方法的值{@link ThreadMode}
     */
    public final ThreadMode threadMode;
    /**
     * 标识订阅的方法可以接收的事件
     */
    public final Class<?> eventType;

    /**
     * Null until initKey runs; equals builds it on both objects before comparing.
     */
    public String methodKey;
    /**
     * 优先级
     */
    public final int priority;
    /**
     * 是否接收黏性事件
     */
    public final boolean sticky;

    public EventSubscription(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * 按需生成比较用的key: 声明类名 + '#' + 方法名 + '(' + 事件类型名
     */
    public final synchronized void initKey() {
        // The check and the build happen under the object's lock, so concurrent equals calls build
        // the key only once.
        if (methodKey == null) {
            StringBuilder builder = new StringBuilder(64);

            builder.append(this.method.getDeclaringClass().getName());
            builder.append('#').append(this.method.getName());
            builder.append('(').append(this.eventType.getName());
            this.methodKey = builder.toString();
        }
    }

    // 按methodKey比较两个订阅方法是否相同
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof EventSubscription) {
            //初始化
            initKey();
            EventSubscription another = (EventSubscription) object;
            another.initKey();
            return this.methodKey.equals(another.methodKey);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Method.hashCode combines only the declaring class name and the method name, both of
        // which are part of methodKey, so objects with equal keys share a hash.
        return this.method.hashCode();
    }
}
