/*
 * Carries one callback, set at construction and returned unchanged by getCallback.
 */
package unnamed;

/**
 * 内容请求的参数：出错时回调的文字回调。
 */
public class ShowParams {
    private final StringCallback callback;

    public ShowParams(StringCallback callback) {
        this.callback = callback;
    }

    public StringCallback getCallback() {
        return callback;
    }
}
