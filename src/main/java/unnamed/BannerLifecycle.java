/*
 * Contract for a banner that can be shown, paused, resumed and released.
 */
package unnamed;

public interface BannerLifecycle {
    void show();

    Runnable getUpdateTask();

    void release();

    boolean isReady();

    void pause();

    void resume();
}
