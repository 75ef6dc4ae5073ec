/*
 * Keeps the StringCallback given at construction in a final field that is never replaced.
 */
package unnamed;

/**
 * 内容请求的参数：出错时回调的文字回调。
 */
public class LoadParams {
    private final StringCallback callback;

    public LoadParams(StringCallback callback) {
        this.callback = callback;
    }

    public StringCallback getCallback() {
        return callback;
    }
}
