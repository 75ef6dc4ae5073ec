/*
 * Converts Joda ReadableInstant objects. toMillis reads the instant's millisecond value, and the
 * two chronology methods choose the Chronology that interprets it. withZone moves the instant's
 * chronology into a given zone, falling back to ISO in that zone, while withChronology keeps a
 * chronology the caller supplies and otherwise uses the instant's own. Every method casts its
 * Object argument to ReadableInstant, so callers must pass only the type reported by
 * getTargetClass.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadableInstant;
import org.joda.time.chrono.ISOChronology;

public class JodaChronologyConverter extends AbstractConverter implements ChronologyProvider, ZoneAware {

    public static final JodaChronologyConverter INSTANCE = new JodaChronologyConverter();

    /**
     * 返回给定时间实例在指定时区下的Chronology。
     * 如果实例的Chronology为空，则返回该时区的ISO Chronology。
     * 否则，如果其时区与给定的时区不同，则换到给定时区；换算结果为空时同样返回该时区的ISO Chronology。
     *
     * @param instance 时间实例。
     * @param zone 目标时区。
     * @return 指定时区下的Chronology。
     */
    @Override
    public Chronology withZone(Object instance, DateTimeZone zone) {
        Chronology chronology = ((ReadableInstant) instance).getChronology();

        if (chronology == null) {
            chronology = ISOChronology.getInstance(zone);
        } else if (chronology.getZone() != zone) {
            Chronology temp = chronology.withZone(zone);
            chronology = (temp == null) ? ISOChronology.getInstance(zone) : temp;
        }
        return chronology;
    }

    /**
     * 根据提供的实例和Chronology，返回一个Chronology对象。
     * 如果提供的Chronology不为空，则直接返回该Chronology；
     * 如果提供的Chronology为空，则通过实例获取其Chronology，并经 ChronologyUtils.getChronology 处理后返回。
     *
     * @param instance 时间实例，用于获取其Chronology对象。
     * @param chronology 可能为空的Chronology对象，不为空时直接返回。
     * @return 返回一个Chronology对象。
     */
    @Override
    public Chronology withChronology(Object instance, Chronology chronology) {
        if(chronology == null) {
            // DateTimeUtils.getChronology turns a null chronology into the ISO chronology in the
            // default zone, so this method never returns null.
            chronology = DateTimeUtils.getChronology(((ReadableInstant) instance).getChronology());
        }
        return chronology;
    }

    /**
     * 返回时间实例的毫秒值。
     *
     * @param instance 时间实例。
     * @param chronology 时间计量系统，此处未使用。
     * @return 实例的毫秒值。
     */
    @Override
    public long toMillis(Object instance, Chronology chronology) {
        // The chronology argument is ignored because an instant's millis already count from the
        // epoch, independent of any calendar.
        return ((ReadableInstant) instance).getMillis();
    }

    /**
     * 获取本转换器支持的类型。
     *
     * @return ReadableInstant 类型。
     */
    @Override
    public Class<?> getTargetClass() {
        return ReadableInstant.class;
    }
}
