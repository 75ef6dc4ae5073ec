/*
 * The Builder keeps values in a LinkedHashMap, so keys stay in insertion order, and putting a key
 * again overwrites its value in place.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 上报数据：Builder 收集要上报的键值（场景、内容配置、设备信息，见 ReportParams）。
 */
public class ReportData {

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }
    }
}
