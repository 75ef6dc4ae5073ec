/*
 * A fastjson filter that decides, per property, whether it is written.
 */
package unnamed;

import com.alibaba.fastjson.serializer.PropertyFilter;

/**
 * 上报对象转 JSON 时只留有值的属性
 */
public class ReportPropertyFilter implements PropertyFilter {

    private final Class<?> type;

    public ReportPropertyFilter(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean apply(Object object, String name, Object value) {
        // A null value is always dropped; otherwise the property is kept when the owner is null or
        // an instance of the configured type.
        return value != null && (object == null || type.isInstance(object));
    }
}
