/*
 * Keeps a set of enabled log categories and answers whether a log tag string belongs to one of
 * them. The shared instance, reached through getInstance or Holder, starts with all DEFAULT_TAGS
 * enabled. resetWithExclusions rebuilds the set from those defaults minus the given categories,
 * and containsEnabledTag matches by substring. Each method times itself and prints the elapsed
 * milliseconds only past a fixed threshold.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

public class LogFilter {

    /**
     * INSTANCE is built when Holder is first initialized, so the shared filter is not created
     * until Holder is first used; LogFilter.getInstance simply delegates here.
     */
    public static class Holder {

        public static final LogFilter INSTANCE = new LogFilter();

        public static LogFilter getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            LogFilter logFilter = INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715682203023L) {
                System.out.println(elapsed + "ms)");
            }
            return logFilter;
        }
    }

    public static final Set<LogConfigE> DEFAULT_TAGS = new HashSet<>();

    static {
        DEFAULT_TAGS.add(LogConfigE.USER_TAG);
        DEFAULT_TAGS.add(LogConfigE.AD_LOAD);
        DEFAULT_TAGS.add(LogConfigE.AUTO_AD_LOAD);
        DEFAULT_TAGS.add(LogConfigE.HIGH_ECPM);
        DEFAULT_TAGS.add(LogConfigE.AD_SOURCE);
        DEFAULT_TAGS.add(LogConfigE.AD_STATIST_LOG);
        DEFAULT_TAGS.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        DEFAULT_TAGS.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        DEFAULT_TAGS.add(LogConfigE.NET_REQUEST);
        DEFAULT_TAGS.add(LogConfigE.INNER_SENSORS_DATA);
        DEFAULT_TAGS.add(LogConfigE.WIND_CONTROL);
        DEFAULT_TAGS.add(LogConfigE.BEHAVIOR);
        DEFAULT_TAGS.add(LogConfigE.PUSH);
        DEFAULT_TAGS.add(LogConfigE.AD_LOADER_INTERCEPT);
        DEFAULT_TAGS.add(LogConfigE.AD_CACHE_NOTIFY);
        DEFAULT_TAGS.add(LogConfigE.AD_CACHE_POOL);
    }

    public final Set<LogConfigE> enabledTags = new HashSet<>();

    /**
     * DEFAULT_TAGS is already filled here, because Java finishes the static block before any
     * instance can be constructed.
     */
    public LogFilter() {
        enabledTags.addAll(DEFAULT_TAGS);
    }

    public static LogFilter getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        LogFilter logFilter = Holder.getInstance();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682203023L) {
            System.out.println(elapsed + "ms)");
        }
        return logFilter;
    }

    /**
     * @param tags    排除的tag
     */
    public void resetWithExclusions(LogConfigE[] tags) {
        long currentTimeMillis = System.currentTimeMillis();
        // Rebuilding from DEFAULT_TAGS on every call keeps exclusions from piling up: excluding
        // AD_LOAD, then calling with only PUSH, re-enables AD_LOAD and disables PUSH.
        enabledTags.clear();
        enabledTags.addAll(DEFAULT_TAGS);

        // A null array leaves every default enabled, and categories outside the defaults are
        // simply not found by remove.
        if (tags != null) {
            for (LogConfigE tag : tags) {
                enabledTags.remove(tag);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682203023L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public boolean containsEnabledTag(String tag) {
        long currentTimeMillis = System.currentTimeMillis();
        if (tag == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715682203023L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // A tag matches when it contains any enabled category's value anywhere, so a prefix plus
        // USER_TAG's value plus a suffix counts; the first hit returns true.
        for (LogConfigE logConfigE : enabledTags) {
            if (tag.contains(logConfigE.getValue())) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715682203023L) {
                    System.out.println(elapsed + "ms)");
                }
                return true;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682203023L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }
}
