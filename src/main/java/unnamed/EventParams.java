/*
 * Holds one StringCallback, fixed at construction and read back through getCallback.
 */
package unnamed;

/**
 * 内容请求的参数：出错时回调的文字回调。
 */
public class EventParams {
    private final StringCallback callback;

    public EventParams(StringCallback callback) {
        this.callback = callback;
    }

    public StringCallback getCallback() {
        return callback;
    }
}
