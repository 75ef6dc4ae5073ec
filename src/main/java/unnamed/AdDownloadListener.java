/*
 * Receives the download callbacks of TTAppDownloadListener on behalf of one loader. Each callback
 * maps to one STATE_ constant and goes through update(), which stores that state and logs it under
 * the loader's logTag.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 穿山甲广告里应用下载的进度：按加载器的日志标签记下状态。
 */
public class AdDownloadListener implements TTAppDownloadListener {

    /**
     * These numeric codes are stored in state and printed as numbers, not names, in the log line.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_FINISHED = 4;
    public static final int STATE_INSTALLED = 5;

    private final AdLoader loader;
    /** 最近一次的下载状态 */
    public int state = STATE_IDLE;

    public AdDownloadListener(AdLoader loader) {
        this.loader = loader;
    }

    /**
     * Only the latest state is kept and transitions are not checked. For example, onDownloadActive
     * after a failure sets state straight back to 1.
     */
    private void update(int newState, String appName, long current, long total) {
        state = newState;
        // A null loader still logs, with a null tag. For example, onDownloadActive(2048, 512, f,
        // "App") logs "download 1 App 512/2048".
        Logger3.log(loader != null ? loader.logTag : null, "download " + newState + " " + appName + " " + current + "/" + total);
    }

    @Override
    public void onIdle() {
        // Idle passes no app name or counts, so it logs "download 0 null 0/0".
        update(STATE_IDLE, null, 0, 0);
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        update(STATE_ACTIVE, appName, currBytes, totalBytes);
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        update(STATE_PAUSED, appName, currBytes, totalBytes);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        update(STATE_FAILED, appName, currBytes, totalBytes);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Reports the total as both the current and total count, e.g. 2048/2048.
        update(STATE_FINISHED, appName, totalBytes, totalBytes);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        update(STATE_INSTALLED, appName, 0, 0);
    }
}
