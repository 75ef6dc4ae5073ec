/*
 * Provides static logging calls behind the enabled flag. Methods without a tag substitute a
 * default tag from EncodedStrings. Only debugWithTag, errorWithTag and logThrowableWithTag write
 * to the Android log, using a tag from buildTag that carries the caller's file and line. The info,
 * warning and exception paths end in methods that write nothing. error and errorWithTagReport also
 * show a toast on the application context when the flag is enabled.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Logger {
    /**
     * false until setEnabled is called. It gates every Log write and every toast.
     */
    public static boolean enabled;

    public Logger() {
        // Any attempt to instantiate the class throws RuntimeException, so it is used only through
        // its static members.
        throw new RuntimeException(Logger.class.getSimpleName() + EncodedStrings.decode("", ""));
    }

    public static void info(String message) {
        long startTime = System.currentTimeMillis();
        infoWithTag(EncodedStrings.decode("", ""), message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
    }

    public static void infoWithTag(String tag, String message) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
    }

    public static void exception(Throwable t) {
        long startTime = System.currentTimeMillis();
        exceptionWithTag(EncodedStrings.decode("", ""), t);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
    }

    public static void warning(String message) {
        long startTime = System.currentTimeMillis();
        warningWithTag(EncodedStrings.decode("", ""), message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
    }

    public static void debug(String message) {
        long startTime = System.currentTimeMillis();
        debugWithTag(EncodedStrings.decode("", ""), message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
    }

    public static void error(String message) {
        long startTime = System.currentTimeMillis();
        // The toast and the log write check the same flag, so when the flag is disabled this call
        // has no visible effect.
        if (enabled) {
            ToastHelper.show(AppBootstrap.getApplication(), message);
        }
        errorWithTag(EncodedStrings.decode("", ""), message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
    }

    public static void warningWithTag(String tag, String message) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
    }

    public static void debugWithTag(String tag, String message) {
        long startTime = System.currentTimeMillis();
        // Returns before buildTag when disabled, so the stack walk in getCallerElement is paid for
        // only while logging is on.
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202015L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        Log.d(buildTag(tag), message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
    }

    public static void exceptionWithTag(String tag, Throwable t) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
    }

    public static void errorDefault(String message) {
        long startTime = System.currentTimeMillis();
        // Behaves like error, but shows no toast.
        errorWithTag(EncodedStrings.decode("", ""), message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
    }

    public static void errorWithTag(String tag, String message) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202015L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        Log.e(buildTag(tag), message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Behaves like error with a caller-chosen tag: it shows a toast when enabled, then writes the
     * log line.
     */
    public static void errorWithTagReport(String tag, String message) {
        long startTime = System.currentTimeMillis();
        if (enabled) {
            ToastHelper.show(AppBootstrap.getApplication(), message);
        }
        errorWithTag(tag, message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
    }

    public static void logThrowableWithTag(String tag, Throwable throwable) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202015L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // TextUtils.isEmpty also treats a null message as empty. In that case the stack trace goes
        // to standard error, because Log.e would have no text to show.
        if (TextUtils.isEmpty(throwable.getMessage())) {
            throwable.printStackTrace();
        } else {
            Log.e(buildTag(tag), throwable.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
    }

    public static void logThrowable(Throwable throwable) {
        long startTime = System.currentTimeMillis();
        logThrowableWithTag(EncodedStrings.decode("", ""), throwable);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
    }

    @NonNull
    public static String buildTag(@Nullable String tag) {
        long startTime = System.currentTimeMillis();
        if (tag == null || tag.length() == 0) {
            tag = EncodedStrings.decode("", "");
        } else if (!tag.startsWith(EncodedStrings.decode("", ""))) {
            tag = EncodedStrings.decode("", "").concat(EncodedStrings.decode("", "")).concat(tag);
        }
        StackTraceElement element = getCallerElement();
        if (element != null) {
            tag = tag.concat(EncodedStrings.decode("", "")).concat(element.getFileName()).concat(EncodedStrings.decode("", "")).concat(String.valueOf(element.getLineNumber())).concat(EncodedStrings.decode("", ""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    // Returns the first stack frame after the frames of this class.
    @Nullable
    public static StackTraceElement getCallerElement() {
        long startTime = System.currentTimeMillis();
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        String className = Logger.class.getName();
        // caught holds whether the previous frame belonged to Logger. Frames before the first
        // Logger frame, such as getStackTrace itself, are passed over. For example, in
        // [getStackTrace, Logger.getCallerElement, Logger.buildTag, Logger.debugWithTag,
        // Caller.run] the method returns Caller.run. If no non-Logger frame follows a Logger
        // frame, the result is null.
        boolean caught = false;
        for (StackTraceElement element : elements) {
            boolean isThrower = element.getClassName().equals(className);
            if (caught && !isThrower) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715682202015L) {
                    System.out.println(elapsed + "");
                }
                return element;
            }
            caught = isThrower;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    public static void setEnabled(boolean enabledFlag) {
        long startTime = System.currentTimeMillis();
        enabled = enabledFlag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
    }

    public static boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean isValid = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202015L) {
            System.out.println(elapsed + "");
        }
        return isValid;
    }

    public static void log(String message) {
        // The null tag makes buildTag use the default tag.
        debugWithTag(null, message);
    }

    public static void log(String tag, String message) {
        debugWithTag(tag, message);
    }

    public static void debug(String tag, String message) {
        debugWithTag(tag, message);
    }

    public static void d(String tag, String message) {
        debugWithTag(tag, message);
    }

    public static void warn(String tag, String message) {
        warningWithTag(tag, message);
    }

    /**
     * A call with exactly two String arguments binds to warn(String, String), not to this varargs
     * overload, so no formatting happens for it.
     */
    public static void warn(String format, Object... args) {
        warning(String.format(format, args));
    }
}
