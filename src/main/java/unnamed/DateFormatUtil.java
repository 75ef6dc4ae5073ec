/*
 * Formats dates and epoch milliseconds as strings and compares times against a reference date
 * parsed with DEFAULT_PATTERN. Formatters come from getThreadLocalFormat, which keeps one
 * ThreadLocal<SimpleDateFormat> per pattern and locale, so each thread reuses its own instance
 * because SimpleDateFormat is not thread-safe. The format helpers funnel into formatDate:
 * formatDefault calls formatWithPattern, which, like formatWithLocale, passes a locale on to
 * formatDate. Caught parse and format errors become false or an empty string instead of being
 * thrown.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormatUtil {
    public static final String EMPTY_VALUE = StringDecoder.decode("", "");
    /**
     * Replaces any null or empty pattern in formatMillis and formatDate, and is the pattern used
     * for the reference parse in isBefore and isAfterNow.
     */
    public static final String DEFAULT_PATTERN = StringDecoder.decode("", "");
    /**
     * Keyed by the pattern concatenated with the locale's string form. For example, pattern yyyy
     * with Locale.US gives yyyyen_US, and a null locale gives yyyynull. It is a plain HashMap,
     * read and written here only inside the synchronized getThreadLocalFormat.
     */
    public static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();

    public static boolean isBefore(long lastShowTime) {
        // Parses a fixed decoded string with DEFAULT_PATTERN in the default locale and returns
        // whether that time in milliseconds is earlier than lastShowTime. A ParseException or a
        // null parse result gives false.
        long startTime = System.currentTimeMillis();
        try {
            Date date = getThreadLocalFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder.decode("", ""));
            if (date != null) {
                boolean result = date.getTime() < lastShowTime;
                long endTime = System.currentTimeMillis();
                long timeSpent = endTime - startTime;
                if (timeSpent > 1715682195725L) {
                    System.out.println("" + timeSpent);
                }
                return result;
            } else {
                long endTime = System.currentTimeMillis();
                long timeSpent = endTime - startTime;
                if (timeSpent > 1715682195725L) {
                    System.out.println("" + timeSpent);
                }
                return false;
            }
        } catch (ParseException e) {
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - startTime;
            if (timeSpent > 1715682195725L) {
                System.out.println("" + timeSpent);
            }
            return false;
        }
    }

    public static String formatMillis(long dateTime, String pattern) {
        // A null or empty pattern falls back to DEFAULT_PATTERN. A pattern that SimpleDateFormat
        // rejects yields a null formatter and an empty result.
        long startTime = System.currentTimeMillis();
        // 若 pattern 的值为空，就把 DEFAULT_PATTERN 的值作为实际使用的格式
        String usePattern = TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern;
        // 获取线程局部的 SimpleDateFormat 实例
        SimpleDateFormat format = getThreadLocalFormat(usePattern, Locale.getDefault());
        if (format == null) {
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - startTime;
            if (timeSpent > 1715682195725L) {
                System.out.println("" + timeSpent);
            }
            return "";
        } else {
            // 格式化结果
            String result = "";
            try {
                // DateFormat.format(Object) takes the boxed long as epoch milliseconds, so a value
                // of 0 with pattern yyyy gives 1970 when the default time zone is UTC. An
                // IllegalArgumentException leaves the result empty.
                result = format.format(dateTime);
            } catch (IllegalArgumentException e) {
                // 忽略格式化异常
            }
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - startTime;
            if (timeSpent > 1715682195725L) {
                System.out.println("" + timeSpent);
            }
            return result;
        }
    }

    /**
     * 判断传入的时间是否在解析出的基准日期之后
     *
     * @param time 时间
     * @return 是否在基准日期之后，解析失败时返回 false
     */
    public static boolean isAfterNow(Date time) {
        // Parses the same fixed decoded string as isBefore and returns whether time is strictly
        // after it; a ParseException gives false.
        long startTime = System.currentTimeMillis();
        try {
            boolean result = time.after(getThreadLocalFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder.decode("", "")));
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - startTime;
            if (timeSpent > 1715682195725L) {
                System.out.println("" + timeSpent);
            }
            return result;
        } catch (ParseException e) {
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - startTime;
            if (timeSpent > 1715682195725L) {
                System.out.println("" + timeSpent);
            }
            return false;
        }
    }

    public static String formatDate(Date date, String pattern, Locale locale) {
        // Same fallback rules as formatMillis, but with the caller's locale; a null locale reaches
        // createFormat, which then uses the default locale.
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(pattern)) {
            pattern = DEFAULT_PATTERN;
        }
        String result = "";
        SimpleDateFormat format = getThreadLocalFormat(pattern, locale);
        if (format == null) {
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - startTime;
            if (timeSpent > 1715682195725L) {
                System.out.println("" + timeSpent);
            }
            return "";
        } else {
            try {
                result = format.format(date);
            } catch (IllegalArgumentException e) {
                // 忽略格式化异常
            }
            long endTime = System.currentTimeMillis();
            long timeSpent = endTime - startTime;
            if (timeSpent > 1715682195725L) {
                System.out.println("" + timeSpent);
            }
            return result;
        }
    }

    public static synchronized SimpleDateFormat getThreadLocalFormat(String pattern, Locale locale) {
        // Returns the calling thread's formatter for pattern and locale, or null when
        // SimpleDateFormat rejects them. The method is synchronized so concurrent callers do not
        // race on the HashMap.
        long startTime = System.currentTimeMillis();

        ThreadLocal<SimpleDateFormat> cachedFormat = formatCache.get(pattern + locale);
        if (cachedFormat == null) {
            cachedFormat = new ThreadLocal<SimpleDateFormat>() {

                /**
                 * 创建 SimpleDateFormat 实例，模式无效时返回 null
                 */
                public SimpleDateFormat createFormat() {
                    // Any exception from the SimpleDateFormat constructor, such as for an invalid
                    // or null pattern, is swallowed and null is returned.
                    long startTime = System.currentTimeMillis();
                    SimpleDateFormat format = null;
                    try {
                        if (locale == null) {
                            format = new SimpleDateFormat(pattern, Locale.getDefault());
                        } else {
                            format = new SimpleDateFormat(pattern, locale);
                        }
                    } catch (Exception e) {
                    }
                    long endTime = System.currentTimeMillis();
                    long timeSpent = endTime - startTime;
                    if (timeSpent > 1715682195725L) {
                        System.out.println("" + timeSpent);
                    }
                    return format;
                }

                @Override
                public SimpleDateFormat initialValue() {
                    long startTime = System.currentTimeMillis();

                    // ThreadLocal calls initialValue on a thread's first get, so createFormat runs
                    // once for each thread that uses this pattern and locale.
                    SimpleDateFormat object = createFormat();

                    long endTime = System.currentTimeMillis();
                    long timeSpent = endTime - startTime;
                    if (timeSpent > 1715682195725L) {
                        System.out.println("" + timeSpent);
                    }
                    return object;
                }
            };
            // This get builds the current thread's formatter. The ThreadLocal is cached only when
            // that succeeds, so a rejected pattern is never stored and each later call rebuilds it
            // and returns null again.
            if (cachedFormat.get() != null) {
                formatCache.put(pattern + locale, cachedFormat);
            }
        }
        SimpleDateFormat result = cachedFormat.get();


        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - startTime;
        if (timeSpent > 1715682195725L) {
            System.out.println("" + timeSpent);
        }

        return result;
    }

    /**
     * 使用默认模式和指定的 Locale 将日期格式化
     *
     * @param date   日期对象
     * @param locale 语言区域设置
     */
    public static String formatWithLocale(Date date, Locale locale) {
        long startTime = System.currentTimeMillis();
        // The pattern is fixed to DEFAULT_PATTERN, so only the caller's locale changes the output.
        String result = formatDate(date, DEFAULT_PATTERN, locale);

        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - startTime;
        if (timeSpent > 1715682195725L) {
            System.out.println("" + timeSpent);
        }

        return result;
    }

    /**
     * 使用默认模式和默认的 Locale 将日期格式化
     *
     * @param date 日期对象
     */
    public static String formatDefault(Date date) {
        // Goes through formatWithPattern, so the effective locale is Locale.getDefault() at call
        // time.
        long startTime = System.currentTimeMillis();
        // 使用默认模式格式化
        String result = formatWithPattern(date, DEFAULT_PATTERN);

        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - startTime;
        if (timeSpent > 1715682195725L) {
            System.out.println("" + timeSpent);
        }

        return result;
    }

    /**
     * 使用指定的模式和默认的 Locale 将日期格式化
     *
     * @param date    日期对象
     * @param pattern 日期格式模式
     */
    public static String formatWithPattern(Date date, String pattern) {
        // Equivalent to formatDate with Locale.getDefault(), so an empty pattern still falls back
        // to DEFAULT_PATTERN.
        long startTime = System.currentTimeMillis();
        // 调用另一个格式化方法，使用默认的 Locale
        String result = formatDate(date, pattern, Locale.getDefault());

        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - startTime;
        if (timeSpent > 1715682195725L) {
            System.out.println("" + timeSpent);
        }

        return result;
    }
}
