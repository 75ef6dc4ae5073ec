/*
 * Turns any object into JSON text with fastjson's JSON.toJSONString.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

/**
 * 配置对象转成日志文本
 */
public final class EventFormatter {

    private EventFormatter() {
    }

    public static String serialize(Object value) {
        return JSON.toJSONString(value);
    }
}
