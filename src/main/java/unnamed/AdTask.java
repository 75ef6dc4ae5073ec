/*
 * Forwards ad callbacks through AdCallback. After the superclass handles onAdShown, it calls
 * run(), which calls execute() unless a subclass overrides run. The base execute does nothing.
 */
package unnamed;

import java.util.List;

/**
 * 转发广告回调的监听器；广告曝光时再执行 run()（如竞胜上报）
 */
public class AdTask extends AdCallback implements Runnable {

    public AdTask(AdListener listener, List<AdListener> listeners) {
        super(listener, listeners);
    }

    @Override
    public void onAdShown() {
        super.onAdShown();
        run();
    }

    /** 曝光后执行的操作：默认转给 execute()，子类覆盖其中一个 */
    @Override
    public void run() {
        execute();
    }

    public void execute() {
    }
}
