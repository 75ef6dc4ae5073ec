/*
 * Holds a key, a size in bytes and a timestamp; isValid accepts a record only with a non-empty
 * key, a positive size and a non-negative timestamp.
 */
package unnamed;

import android.text.TextUtils;

public class ValueRecord {
    public String key;
    public long sizeBytes;
    /**
     * Stays 0 with the two-argument constructor, which still passes isValid.
     */
    public long timestamp = 0;

    public ValueRecord(String key, long size) {
        this.key = key;
        this.sizeBytes = size;
    }

    public ValueRecord(String k, long size, long ts) {
        key = k;
        sizeBytes = size;
        timestamp = ts;
    }


    public boolean isValid() {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        // For example, size 0 fails, and timestamp -1 fails even with a positive size.
        return sizeBytes > 0 && timestamp >= 0;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getKey() {
        return key;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

}
