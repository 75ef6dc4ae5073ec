package unnamed;

/**
 * Offline record of a named value (key, name, value), kept by OfflineCache.
 */
public class NameRecord {

    public String key;
    public String name;
    public String value;

    public NameRecord() {
    }

    public NameRecord(String key, String name, String value) {
        this.key = key;
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** Condition: the record with this key. */
    public static String getKeyWhere(String key) {
        return "key=" + key;
    }

    /** Condition: the records of this name. */
    public static String getNameWhere(String name) {
        return "name=" + name;
    }
}
