/*
 * Declares one no-argument callback that callers implement to act when something is confirmed.
 */
package unnamed;

/**
 * 确认回调接口
 */
public interface ConfirmCallback {
    void onConfirm();
}
