/*
 * Adds no state to AdFailure; it only passes the code and message up.
 */
package unnamed;

/**
 * 展示出错的错误码和说明（快手激励视频播放出错时交给 AdCallbackImpl.onAdShowError）
 */
public class AdErrorInfo extends AdFailure {

    public AdErrorInfo(int code, String message) {
        super(code, message);
    }
}
