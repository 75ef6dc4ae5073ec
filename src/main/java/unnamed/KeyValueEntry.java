/*
 * Mutable holder pairing a string key and value with a long timestamp, reachable both as public
 * fields and through getters and setters.
 */
package unnamed;

public class KeyValueEntry {
    public String key;
    public String value;
    public long timestamp;// 时间戳

    /**
     * The timestamp stays zero until it is set.
     */
    public KeyValueEntry() {
        timestamp = 0;
    }


    public void setValue(String v) {
        value = v;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String k) {
        key = k;
    }

    public String getKey() {
        return key;
    }

    public void setTimestamp(long t) {
        timestamp = t;

    }

    public long getTimestamp() {
        return timestamp;
    }

}
