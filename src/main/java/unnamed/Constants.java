/*
 * Groups constants used across the program into four nested interfaces. Each String field is
 * computed by StringDecoder.decode when its nested interface is first initialised, while the Flags
 * values are plain int literals.
 */
package unnamed;

/**
 * 常量定义（按模块分组）。
 * <ul>
 *   <li>RequestKeys：请求相关</li>
 *   <li>ResponseKeys：响应相关</li>
 *   <li>Flags：标志位</li>
 *   <li>StringKeys：字符串键</li>
 * </ul>
 */
public interface Constants {

    /**
     * 请求字段键。
     */
    interface RequestKeys {
        /**
         * Interface fields are implicitly public static final. Because decode is a method call,
         * these are not compile-time constants, so they cannot serve as switch case labels or
         * annotation values.
         */
        String KEY_1 = StringDecoder.decode("", "");
        String KEY_2 = StringDecoder.decode("", "");
        String KEY_3 = StringDecoder.decode("", "");
        String KEY_4 = StringDecoder.decode("", "");
        String KEY_5 = StringDecoder.decode("", "");
        String KEY_6 = StringDecoder.decode("", "");
        String KEY_7 = StringDecoder.decode("", "");
        String KEY_8 = StringDecoder.decode("", "");
        String KEY_9 = StringDecoder.decode("", "");
        String KEY_10 = StringDecoder.decode("", "");
    }

    /**
     * 响应字段键。
     */
    interface ResponseKeys {
        /**
         * This group is initialised separately from RequestKeys, so reading one group does not run
         * the decode calls of another.
         */
        String KEY_1 = StringDecoder.decode("", "");
        String KEY_2 = StringDecoder.decode("", "");
        String KEY_3 = StringDecoder.decode("", "");
    }

    /**
     * 标志位。
     */
    interface Flags {

        /**
         * These are compile-time constants, so the compiler copies their values into the code that
         * reads them, and changing one requires recompiling its users. Declaring them out of
         * numeric order has no effect.
         */
        int TYPE_4 = 4;
        int TYPE_3 = 3;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
    }

    /**
     * 字符串键。
     */
    interface StringKeys {

        String KEY_1  = StringDecoder.decode("", "");
        String KEY_2  = StringDecoder.decode("", "");
        String KEY_3  = StringDecoder.decode("", "");
        String KEY_4  = StringDecoder.decode("", "");
        String KEY_5  = StringDecoder.decode("", "");
        String KEY_6  = StringDecoder.decode("", "");
        String KEY_7  = StringDecoder.decode("", "");
        String KEY_8  = StringDecoder.decode("", "");
        String KEY_9  = StringDecoder.decode("", "");
        String KEY_10 = StringDecoder.decode("", "");
        String KEY_11 = StringDecoder.decode("", "");
        String KEY_12 = StringDecoder.decode("", "");
        String KEY_13 = StringDecoder.decode("", "");
        String KEY_14 = StringDecoder.decode("", "");
        String KEY_15 = StringDecoder.decode("", "");
        String KEY_16 = StringDecoder.decode("", "");
        String KEY_17 = StringDecoder.decode("", "");
        String KEY_18 = StringDecoder.decode("", "");
        String KEY_19 = StringDecoder.decode("", "");
        String KEY_20 = StringDecoder.decode("", "");
        String KEY_21 = StringDecoder.decode("", "");
        String KEY_22 = StringDecoder.decode("", "");
        String KEY_23 = StringDecoder.decode("", "");
        String KEY_24 = StringDecoder.decode("", "");
        String KEY_25 = StringDecoder.decode("", "");
    }
}
