/*
 * BannerLifecycle for a plain waterfall with no bidding. Each step except release first marks the
 * bidding phase finished on the shared AdWaterfall by setting noAd and requested, then hands
 * selection, refresh or loader clearing to the waterfall.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 普通瀑布流的生命周期：与竞价的 AdRequestController 相同，但没有竞价请求，竞价阶段直接结束
 */
public class DefaultLifecycle implements BannerLifecycle {

    public final AdWaterfall waterfall;

    public DefaultLifecycle(AdWaterfall waterfall) {
        this.waterfall = waterfall;
    }

    /** 没有竞价请求：竞价阶段结束 */
    public final void markFinished() {
        waterfall.noAd = true;
        waterfall.requested = true;
    }

    @Override
    public void show() {
        markFinished();
    }

    @Override
    public Runnable getUpdateTask() {
        // Each time the task runs it calls resume, which marks bidding done and schedules a new
        // selection.
        return this::resume;
    }

    @Override
    public void release() {
    }

    @Override
    public boolean isReady() {
        markFinished();
        // A waterfall with content is ready at once; otherwise resume schedules a selection and
        // false is returned, so a later check may succeed.
        if (!waterfall.isEmpty()) {
            return true;
        }
        resume();
        return false;
    }

    @Override
    public void pause() {
        AdLoader best = waterfall.findBestWaiting();
        // fallbackUsed records whether a waiting loader exists; loaders are cleared only when none
        // is waiting, and a refresh is scheduled in both cases.
        waterfall.fallbackUsed = best != null;
        if (best == null) {
            waterfall.clearLoaders(true);
        }
        waterfall.scheduleRefresh();
    }

    @Override
    public void resume() {
        markFinished();
        waterfall.scheduleSelect();
    }
}
