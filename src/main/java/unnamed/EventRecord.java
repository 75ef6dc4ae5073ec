package unnamed;

/**
 * Offline record of an event (key, name, tags), kept by OfflineCache.
 */
public class EventRecord {
    public String key;
    public String name;
    public String tags;

    public EventRecord() {
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getTags() {
        return tags;
    }
}
