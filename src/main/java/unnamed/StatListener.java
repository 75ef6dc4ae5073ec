package unnamed;

/**
 * Told by StatCacheWorker when a flush finds cached statistics (the argument says what happened).
 */
public interface StatListener {

    void onFlushed(int state);
}
