/*
 * Keeps a process-wide, in-memory list of recent show records, with one record built per call to
 * record and the oldest trimmed first. Every change to the list happens under the instance lock,
 * so concurrent calls cannot corrupt it or pass the cap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录最近的广告展示：是否展示、广告位、代码位、请求、广告源、渠道、价格档位、平台名、是否缓存、时间
 */
public class ShowRecorder {

    public static class Record {
        public boolean shown;
        public String adPosId;
        public String placementId;
        public String requestId;
        public String sourceId;
        public String channel;
        public int priceLevel;
        public String sourceName;
        public boolean fromCache;
        public long time;
    }

    /**
     * Cap on kept records: the 51st call drops the first record made, so the list never holds more
     * than 50.
     */
    private static final int MAX_RECORDS = 50;
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ShowRecorder instance = new ShowRecorder();

    private final List<Record> records = new ArrayList<>();

    public static ShowRecorder getInstance() {
        return instance;
    }

    public synchronized void record(boolean shown, String adPosId, String placementId, String requestId, String sourceId,
                                    String channel, int priceLevel, String sourceName, boolean fromCache, long time) {
        Record r = new Record();
        r.shown = shown;
        r.adPosId = adPosId;
        r.placementId = placementId;
        r.requestId = requestId;
        r.sourceId = sourceId;
        r.channel = channel;
        r.priceLevel = priceLevel;
        r.sourceName = sourceName;
        r.fromCache = fromCache;
        r.time = time;
        records.add(r);
        if (records.size() > MAX_RECORDS) {
            // Removing index 0 of an ArrayList shifts the rest down, a linear cost bounded by the
            // cap.
            records.remove(0);
        }
    }
}
