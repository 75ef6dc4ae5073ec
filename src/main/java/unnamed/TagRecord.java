package unnamed;

/**
 * Offline record of one category (tag) of a name, kept by OfflineCache.
 */
public class TagRecord {

    public String name;
    public String value;

    public TagRecord() {
    }

    public TagRecord(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** Condition: the tags of this name. */
    public static String getWhere(String name) {
        return "name=" + name;
    }
}
