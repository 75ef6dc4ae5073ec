/*
 * Holds a mutable set of configuration values: references to an ad slot controller, a callback, an
 * Android Context and an ad config object, plus strings, ints and flags. It gives them value
 * semantics. Every field is public and also has a plain getter and setter, so callers may use
 * either, and nothing checks the values. equals and hashCode read the same sixteen fields in the
 * same order through the getters. The nested Tracker class has its own field-by-field equality, so
 * a config's tracker is compared by content. copy builds a shallow clone whose object fields point
 * at the same instances as the source.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * No constructor sets defaults, so a new instance has every int at 0, every boolean at false and
 * every reference at null until something assigns it.
 */
public class ConnectionConfig {
    /**
     * Compared with AdSlotController's own equals and hashed with its own hashCode, so two configs
     * match on this field only as that class decides.
     */
    public AdSlotController header;
    public int retries;
    public String host;
    public String url;
    /**
     * Nullable throughout this class: equals treats two null listeners as equal, hashCode folds a
     * null in as 43, and toString prints it as null.
     */
    @Nullable
    public AdCallbackImpl listener;
    /**
     * Held as a strong reference, and copy hands the very same Context object to the clone.
     */
    public Context context;
    public AdConfig3 settings;
    public String token;
    public int version;
    public String region;
    public boolean cached;
    public String label;
    /**
     * The one field copy leaves out, so a clone starts with priority 0. Because equals compares
     * priority, a clone of a config with priority 5 is not equal to its source until
     * setPriority(5) is called on it.
     */
    public int priority;
    public boolean enabled;
    public int timeout;


    // Copies every field except priority.
    public ConnectionConfig copy() {
        long startTime = System.currentTimeMillis();
        // The clone is shallow: each reference field below is assigned, not duplicated, so
        // mutating the shared header, settings or tracker through one config is visible through
        // the other.
        ConnectionConfig cfg = new ConnectionConfig();
        cfg.header = this.header;
        cfg.retries = this.retries;
        cfg.host = this.host;
        cfg.url = this.url;
        // A null listener is carried over as null; no check is needed because nothing here
        // dereferences it.
        cfg.listener = this.listener;
        cfg.context = this.context;
        cfg.settings = this.settings;
        cfg.token = this.token;
        cfg.version = this.version;
        cfg.region = this.region;
        cfg.cached = this.cached;
        cfg.label = this.label;
        cfg.enabled = this.enabled;
        cfg.timeout = this.timeout;
        // Sharing the Tracker means an increment through either config raises the count seen by
        // both, and both configs' hash codes change together.
        cfg.tracker = this.tracker;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }


        // The result is a new instance, so clone and source are never ==. They compare equal only
        // when the source's priority is 0 and the shared objects' own equals methods are
        // reflexive.
        return cfg;
    }

    /**
     * Mutable holder of a count, an int of flags, a position and a timestamp, with field-by-field
     * equality. The outer config keeps one in its tracker field and folds it into its own equals,
     * hashCode and toString.
     */
    public static class Tracker {
        /**
         * Declared volatile so getCount sees the latest write from any thread. The ++ in increment
         * is made atomic by that method's lock, not by volatile.
         */
        public volatile int count = 0;
        public int flags;
        public AdPosition window;
        public long lastUpdate;

        /**
         * Holds this Tracker's monitor for the read-modify-write, so two threads calling increment
         * at once both take effect. setCount and the other setters take no lock, so a concurrent
         * setCount is not ordered against an increment by this monitor.
         */
        public synchronized void increment() {
            long startTime = System.currentTimeMillis();
            this.count++;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195579L) {
                System.out.println(duration + "");
            }

        }


        /**
         * Stores the value as given with no range check. No code in this class fills the timestamp
         * in itself.
         */
        public void setLastUpdate(long lastUpdate) {
            long startTime = System.currentTimeMillis();
            this.lastUpdate = lastUpdate;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195579L) {
                System.out.println(duration + "");
            }

        }


        /**
         * A plain volatile read with no lock. equals, hashCode and toString all go through it, so
         * each sees whatever count is current at the moment it reads.
         */
        public int getCount() {
            long startTime = System.currentTimeMillis();
            int __result = this.count;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195579L) {
                System.out.println(duration + "");
            }

            return __result;
        }


        /**
         * Read by equals and hashCode. The flags value is compared and hashed as a whole int, not
         * bit by bit.
         */
        public int getFlags() {
            long startTime = System.currentTimeMillis();
            int __result = this.flags;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195579L) {
                System.out.println(duration + "");
            }

            return __result;
        }


        /**
         * Accepts null. equals and hashCode both handle a null window, and two Trackers with null
         * windows can still be equal.
         */
        public void setWindow(AdPosition window) {
            long startTime = System.currentTimeMillis();
            this.window = window;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195579L) {
                System.out.println(duration + "");
            }

        }


        public void setFlags(int flags) {
            long startTime = System.currentTimeMillis();
            this.flags = flags;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195579L) {
                System.out.println(duration + "");
            }

        }


        /**
         * The only final method in Tracker. Subclasses can override every other accessor but not
         * this one, and because equals and hashCode read through the non-final getCount, an
         * override of that getter would change equality while setCount still writes the field.
         */
        public final void setCount(int count) {
            long startTime = System.currentTimeMillis();
            this.count = count;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195579L) {
                System.out.println(duration + "");
            }

        }


        /**
         * Returns the stored reference itself, so changes made to that AdPosition alter this
         * Tracker's equality and hash.
         */
        public AdPosition getWindow() {
            long startTime = System.currentTimeMillis();
            AdPosition __result = this.window;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195579L) {
                System.out.println(duration + "");
            }

            return __result;
        }


        /**
         * Compared exactly in equals, so two Trackers that differ by one in lastUpdate are
         * unequal.
         */
        public long getLastUpdate() {
            long startTime = System.currentTimeMillis();
            long __result = this.lastUpdate;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195579L) {
                System.out.println(duration + "");
            }

            return __result;
        }


        /**
         * Order of checks: identity, then type, then canEqual asked of the other object, then the
         * three primitives, and the window last. The method returns at the first mismatch, so
         * later getters are not called once a difference is found.
         */
        @Override
        public boolean equals(Object o) {
            long startTime = System.currentTimeMillis();
            if (o == this) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715682195579L) {
                    System.out.println(duration + "");
                }

                return true;
            }
            if (!(o instanceof Tracker)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715682195579L) {
                    System.out.println(duration + "");
                }

                return false;
            }
            else {
                Tracker other = (Tracker)o;
                // Asking other rather than this keeps the result symmetric when other is a
                // subclass that overrides canEqual to accept only its own type.
                if (!other.canEqual(this)) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682195579L) {
                        System.out.println(duration + "");
                    }

                    return false;
                }
                else if (this.getCount() != other.getCount()) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682195579L) {
                        System.out.println(duration + "");
                    }

                    return false;
                }
                else if (this.getFlags() != other.getFlags()) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682195579L) {
                        System.out.println(duration + "");
                    }

                    return false;
                }
                else if (this.getLastUpdate() != other.getLastUpdate()) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682195579L) {
                        System.out.println(duration + "");
                    }

                    return false;
                }
                else {
                    AdPosition $window = this.getWindow();
                    AdPosition otherWindow = other.getWindow();
                    // Null-safe comparison: two null windows count as equal, and a null window
                    // never equals a non-null one. Otherwise the window's own equals decides.
                    if ($window == null) {
                        if (otherWindow != null) {
                            long duration = System.currentTimeMillis() - startTime;
                            if (duration > 1715682195579L) {
                                System.out.println(duration + "");
                            }

                            return false;
                        }
                    }
                    else if (!$window.equals(otherWindow)) {
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1715682195579L) {
                            System.out.println(duration + "");
                        }

                        return false;
                    }

                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682195579L) {
                        System.out.println(duration + "");
                    }

                    return true;
                }
            }
        }

        /**
         * True for any Tracker, including subclasses. A subclass can override this to require its
         * own type, and because equals asks it of the other object, the narrower rule applies from
         * both sides.
         */
        public boolean canEqual(Object other) {
            long startTime = System.currentTimeMillis();
            boolean __result = other instanceof Tracker;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195579L) {
                System.out.println(duration + "");
            }

            return __result;
        }


        /**
         * Mixes the same four values equals compares, starting from 1 and at each step multiplying
         * by 59 and adding the next value, with int overflow wrapping. For count 2, flags 3,
         * lastUpdate 0 and a null window: 1*59+2=61, 61*59+3=3602, 3602*59+0=212518,
         * 212518*59+43=12538605.
         */
        @Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            byte __result = 1;
            int hash = __result * 59 + this.getCount();
            hash = hash * 59 + this.getFlags();
            long $lastUpdate = this.getLastUpdate();
            // Folds the long into an int by XORing its high 32 bits onto the low 32 before
            // truncating, so both halves affect the hash. For example 0x100000001 becomes
            // 0x100000000, and then 0 after the cast.
            hash = hash * 59 + (int)($lastUpdate >>> 32 ^ $lastUpdate);
            AdPosition $window = this.getWindow();
            // A null window contributes the fixed 43, so two Trackers with null windows and equal
            // other fields hash alike, as equals requires.
            hash = hash * 59 + ($window == null ? 43 : $window.hashCode());
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195579L) {
                System.out.println(duration + "");
            }

            return hash;
        }


        /**
         * Joins count, flags, window and lastUpdate in that order, with a StringDecoder.decode
         * result before each and one after the last. A null window is printed as null by string
         * concatenation.
         */
        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            String __result = StringDecoder.decode("", "") + this.getCount() + StringDecoder.decode("", "")
              + this.getFlags() + StringDecoder.decode("", "") + this.getWindow() + StringDecoder.decode("", "")
              + this.getLastUpdate() + StringDecoder.decode("", "");
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195579L) {
                System.out.println(duration + "");
            }

            return __result;
        }
    }

    /**
     * An ordinary instance field declared after the nested class. It may be null, and equals,
     * hashCode and toString each handle that case.
     */
    public Tracker tracker;


    /**
     * Compares the six primitive fields first (retries, version, cached, priority, enabled,
     * timeout), then the ten reference fields in declaration order, returning false at the first
     * mismatch. Reference fields use a null-safe check, so two nulls match and a null never
     * matches a non-null. The tracker goes through Tracker.equals, so two configs with distinct
     * but identical trackers are equal.
     */
    @Override
    public boolean equals(Object o) {
        long startTime = System.currentTimeMillis();
        if (o == this) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195580L) {
                System.out.println(duration + "");
            }

            return true;
        }
        if (!(o instanceof ConnectionConfig)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195580L) {
                System.out.println(duration + "");
            }

            return false;
        }
        else {
            ConnectionConfig other = (ConnectionConfig)o;
            // Calling canEqual on the other object keeps equality symmetric if a subclass narrows
            // canEqual.
            if (!other.canEqual(this)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715682195580L) {
                    System.out.println(duration + "");
                }

                return false;
            }
            else if (this.getRetries() != other.getRetries()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715682195580L) {
                    System.out.println(duration + "");
                }

                return false;
            }
            else if (this.getVersion() != other.getVersion()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715682195580L) {
                    System.out.println(duration + "");
                }

                return false;
            }
            else if (this.isCached() != other.isCached()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715682195580L) {
                    System.out.println(duration + "");
                }

                return false;
            }
            else if (this.getPriority() != other.getPriority()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715682195580L) {
                    System.out.println(duration + "");
                }

                return false;
            }
            else if (this.isEnabled() != other.isEnabled()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715682195580L) {
                    System.out.println(duration + "");
                }

                return false;
            }
            else if (this.getTimeout() != other.getTimeout()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715682195580L) {
                    System.out.println(duration + "");
                }

                return false;
            }
            else {
                // From here on, each reference field is checked with the same pattern: both null
                // passes, one null fails, and otherwise the field's own equals decides.
                AdSlotController $header = this.getHeader();
                AdSlotController otherHeader = other.getHeader();
                if ($header == null) {
                    if (otherHeader != null) {
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1715682195580L) {
                            System.out.println(duration + "");
                        }

                        return false;
                    }
                }
                else if (!$header.equals(otherHeader)) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682195580L) {
                        System.out.println(duration + "");
                    }

                    return false;
                }

                String $host = this.getHost();
                String otherHost = other.getHost();
                if ($host == null) {
                    if (otherHost != null) {
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1715682195580L) {
                            System.out.println(duration + "");
                        }

                        return false;
                    }
                }
                else if (!$host.equals(otherHost)) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682195580L) {
                        System.out.println(duration + "");
                    }

                    return false;
                }

                String $url = this.getUrl();
                String otherUrl = other.getUrl();
                if ($url == null) {
                    if (otherUrl != null) {
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1715682195580L) {
                            System.out.println(duration + "");
                        }

                        return false;
                    }
                }
                else if (!$url.equals(otherUrl)) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682195580L) {
                        System.out.println(duration + "");
                    }

                    return false;
                }

                AdCallbackImpl $listener = this.getListener();
                AdCallbackImpl otherListener = other.getListener();
                if ($listener == null) {
                    if (otherListener != null) {
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1715682195580L) {
                            System.out.println(duration + "");
                        }

                        return false;
                    }
                }
                else if (!$listener.equals(otherListener)) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682195580L) {
                        System.out.println(duration + "");
                    }

                    return false;
                }

                // Decided entirely by the Context object's own equals.
                Context $context = this.getContext();
                Context otherContext = other.getContext();
                if ($context == null) {
                    if (otherContext != null) {
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1715682195580L) {
                            System.out.println(duration + "");
                        }

                        return false;
                    }
                }
                else if (!$context.equals(otherContext)) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682195580L) {
                        System.out.println(duration + "");
                    }

                    return false;
                }

                AdConfig3 $setting = this.getSettings();
                AdConfig3 otherSettings = other.getSettings();
                if ($setting == null) {
                    if (otherSettings != null) {
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1715682195580L) {
                            System.out.println(duration + "");
                        }

                        return false;
                    }
                }
                else if (!$setting.equals(otherSettings)) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682195580L) {
                        System.out.println(duration + "");
                    }

                    return false;
                }

                String $token = this.getToken();
                String otherToken = other.getToken();
                if ($token == null) {
                    if (otherToken != null) {
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1715682195580L) {
                            System.out.println(duration + "");
                        }

                        return false;
                    }
                }
                else if (!$token.equals(otherToken)) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682195580L) {
                        System.out.println(duration + "");
                    }

                    return false;
                }

                String $region = this.getRegion();
                String otherRegion = other.getRegion();
                if ($region == null) {
                    if (otherRegion != null) {
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1715682195580L) {
                            System.out.println(duration + "");
                        }

                        return false;
                    }
                }
                else if (!$region.equals(otherRegion)) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682195580L) {
                        System.out.println(duration + "");
                    }

                    return false;
                }

                String $label = this.getLabel();
                String otherLabel = other.getLabel();
                if ($label == null) {
                    if (otherLabel != null) {
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1715682195580L) {
                            System.out.println(duration + "");
                        }

                        return false;
                    }
                }
                else if (!$label.equals(otherLabel)) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682195580L) {
                        System.out.println(duration + "");
                    }

                    return false;
                }

                // Delegates to Tracker.equals, which reads the count without a lock, so a
                // concurrent increment on either tracker can change the answer between two calls.
                Tracker $tracker = this.getTracker();
                Tracker otherTracker = other.getTracker();
                if ($tracker == null) {
                    if (otherTracker != null) {
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1715682195580L) {
                            System.out.println(duration + "");
                        }

                        return false;
                    }
                }
                else if (!$tracker.equals(otherTracker)) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715682195580L) {
                        System.out.println(duration + "");
                    }

                    return false;
                }

                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715682195580L) {
                    System.out.println(duration + "");
                }

                return true;
            }
        }
    }

    /**
     * True for any ConnectionConfig, subclasses included. equals calls it on the other object, so
     * a subclass override that narrows it applies from both sides.
     */
    public boolean canEqual(Object other) {
        long startTime = System.currentTimeMillis();
        boolean __result = other instanceof ConnectionConfig;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    /**
     * Uses the same sixteen fields in the same order as equals, so equal configs hash alike. Each
     * step multiplies the running value by 59 and adds the next field's contribution, with int
     * overflow wrapping. The hash is recomputed on every call, so changing a field or incrementing
     * the tracker after the config is stored in a hash-based collection leaves it filed under its
     * old hash.
     */
    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        byte __result = 1;
        int hash = __result * 59 + this.getRetries();
        hash = hash * 59 + this.getVersion();
        // Booleans add 79 for true and 97 for false. Worked start: retries 3, version 1 and cached
        // true give 1*59+3=62, 62*59+1=3659, 3659*59+79=215960.
        hash = hash * 59 + (this.isCached() ? 79 : 97);
        hash = hash * 59 + this.getPriority();
        hash = hash * 59 + (this.isEnabled() ? 79 : 97);
        hash = hash * 59 + this.getTimeout();
        AdSlotController $header = this.getHeader();
        // Each null reference adds 43; otherwise the field's own hashCode is used.
        hash = hash * 59 + ($header == null ? 43 : $header.hashCode());
        String $host = this.getHost();
        hash = hash * 59 + ($host == null ? 43 : $host.hashCode());
        String $url = this.getUrl();
        hash = hash * 59 + ($url == null ? 43 : $url.hashCode());
        AdCallbackImpl $listener = this.getListener();
        hash = hash * 59 + ($listener == null ? 43 : $listener.hashCode());
        Context $context = this.getContext();
        hash = hash * 59 + ($context == null ? 43 : $context.hashCode());
        AdConfig3 $setting = this.getSettings();
        hash = hash * 59 + ($setting == null ? 43 : $setting.hashCode());
        String $token = this.getToken();
        hash = hash * 59 + ($token == null ? 43 : $token.hashCode());
        String $region = this.getRegion();
        hash = hash * 59 + ($region == null ? 43 : $region.hashCode());
        String $label = this.getLabel();
        hash = hash * 59 + ($label == null ? 43 : $label.hashCode());
        Tracker $tracker = this.getTracker();
        // The whole Tracker hash is nested in, so the config's hash follows the tracker's count,
        // flags, window and lastUpdate.
        hash = hash * 59 + ($tracker == null ? 43 : $tracker.hashCode());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

        return hash;
    }


    /**
     * Builds one string from all sixteen getter values in declaration order, each preceded by a
     * StringDecoder.decode result, plus one more after the tracker. Nulls print as null, and the
     * header, listener, context, settings and tracker contribute their own toString output.
     */
    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String __result = StringDecoder.decode("", "") + this.getHeader() + StringDecoder.decode("", "")
          + this.getRetries() + StringDecoder.decode("", "") + this.getHost() + StringDecoder.decode("", "")
          + this.getUrl() + StringDecoder.decode("", "") + this.getListener() + StringDecoder.decode("", "")
          + this.getContext() + StringDecoder.decode("", "") + this.getSettings() + StringDecoder.decode("", "")
          + this.getToken() + StringDecoder.decode("", "") + this.getVersion() + StringDecoder.decode("", "")
          + this.getRegion() + StringDecoder.decode("", "") + this.isCached() + StringDecoder.decode("", "")
          + this.getLabel() + StringDecoder.decode("", "") + this.getPriority() + StringDecoder.decode("", "")
          + this.isEnabled() + StringDecoder.decode("", "") + this.getTimeout() + StringDecoder.decode("", "")
          + this.getTracker() + StringDecoder.decode("", "");
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    /**
     * Returns the stored reference itself. equals, hashCode and toString read the header through
     * this getter, so a subclass override would change how configs compare.
     */
    public AdSlotController getHeader() {
        long startTime = System.currentTimeMillis();
        AdSlotController __result = this.header;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    /**
     * A plain assignment with no validation; writing the public field directly has the same
     * effect.
     */
    public void setHeader(AdSlotController header) {
        long startTime = System.currentTimeMillis();
        this.header = header;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

    }


    public String getHost() {
        long startTime = System.currentTimeMillis();
        String __result = this.host;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    public String getUrl() {
        long startTime = System.currentTimeMillis();
        String __result = this.url;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    /**
     * May return null, matching the annotation on the field.
     */
    @Nullable
    public AdCallbackImpl getListener() {
        long startTime = System.currentTimeMillis();
        AdCallbackImpl __result = this.listener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context __result = this.context;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    /**
     * Returns the shared settings object itself, so it is the same instance a clone from copy
     * holds.
     */
    public AdConfig3 getSettings() {
        long startTime = System.currentTimeMillis();
        AdConfig3 __result = this.settings;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    public String getToken() {
        long startTime = System.currentTimeMillis();
        String __result = this.token;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    public int getRetries() {
        long startTime = System.currentTimeMillis();
        int __result = this.retries;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    public int getVersion() {
        long startTime = System.currentTimeMillis();
        int __result = this.version;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    public String getRegion() {
        long startTime = System.currentTimeMillis();
        String __result = this.region;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    public boolean isCached() {
        long startTime = System.currentTimeMillis();
        boolean __result = this.cached;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String __result = this.label;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    /**
     * Read by equals and hashCode, but copy skips it entirely, leaving the clone's value at 0.
     */
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        int __result = this.priority;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean __result = this.enabled;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    public int getTimeout() {
        long startTime = System.currentTimeMillis();
        int __result = this.timeout;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    /**
     * Returns the Tracker itself, so callers can increment it in place, and doing so changes this
     * config's hashCode.
     */
    public Tracker getTracker() {
        long startTime = System.currentTimeMillis();
        Tracker __result = this.tracker;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195579L) {
            System.out.println(duration + "");
        }

        return __result;
    }


    /**
     * Accepts null, which equals and hashCode treat as a value of its own.
     */
    public void setHost(String host) {
        long startTime = System.currentTimeMillis();
        this.host = host;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

    }


    public void setUrl(String url) {
        long startTime = System.currentTimeMillis();
        this.url = url;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

    }


    public void setListener(@Nullable AdCallbackImpl listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

    }


    /**
     * Keeps the given Context object itself, and equals later compares it with that object's own
     * equals.
     */
    public void setContext(Context context) {
        long startTime = System.currentTimeMillis();
        this.context = context;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

    }


    public void setSettings(AdConfig3 settings) {
        long startTime = System.currentTimeMillis();
        this.settings = settings;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

    }


    public void setToken(String token) {
        long startTime = System.currentTimeMillis();
        this.token = token;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

    }


    /**
     * Stores any int, including negative values. Within this class the value is only compared,
     * hashed and printed.
     */
    public void setRetries(int retries) {
        long startTime = System.currentTimeMillis();
        this.retries = retries;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

    }


    public void setVersion(int version) {
        long startTime = System.currentTimeMillis();
        this.version = version;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

    }


    public void setRegion(String region) {
        long startTime = System.currentTimeMillis();
        this.region = region;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

    }


    public void setCached(boolean cached) {
        long startTime = System.currentTimeMillis();
        this.cached = cached;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

    }


    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        this.label = label;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

    }


    /**
     * Besides the public field, the only way to give a clone from copy a priority, since copy
     * leaves it at 0.
     */
    public void setPriority(int priority) {
        long startTime = System.currentTimeMillis();
        this.priority = priority;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

    }


    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled = enabled;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

    }


    /**
     * Stores any int as is; no unit or range is enforced here.
     */
    public void setTimeout(int timeout) {
        long startTime = System.currentTimeMillis();
        this.timeout = timeout;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

    }


    /**
     * Replacing the tracker on one config does not affect a clone made earlier, which still points
     * at the old Tracker instance. Mutating that shared instance, by contrast, affects both.
     */
    public void setTracker(Tracker tracker) {
        long startTime = System.currentTimeMillis();
        this.tracker = tracker;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195580L) {
            System.out.println(duration + "");
        }

    }
}
