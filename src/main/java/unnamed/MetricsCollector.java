package unnamed;

/**
 * Keeps the statistics events in the statistics cache (StatCacheWorker) and sends what it holds on
 * {@link #flush()} (ReportScheduler's timed report); each upload is posted by NetworkRequestManager.
 */
public class MetricsCollector {
    public static final String UPLOAD_PATH = StringDecoder.decode("", "");

    private static volatile MetricsCollector instance;

    public final StatCacheWorker worker;

    private MetricsCollector() {
        worker = new StatCacheWorker(body -> NetworkRequestManager.getInstance().postRequest(UPLOAD_PATH, body), state -> StatJsonBuilder.log("flushed " + state));
    }

    public static MetricsCollector getInstance() {
        if (instance == null) {
            synchronized (MetricsCollector.class) {
                if (instance == null) {
                    instance = new MetricsCollector();
                }
            }
        }
        return instance;
    }

    public void flush() {
        worker.flush();
    }
}
