/*
 * Routes each LogHandler level to the android.util.Log method of the same level under one shared
 * tag, passing any Throwable along so Log prints its stack trace with the message.
 */
package unnamed;

import android.util.Log;

/**
 * The LoggerFacade's handler until another is set: prints to logcat.
 */
public class DefaultLogger implements LogHandler {
    /**
     * Taken from LoggerFacade rather than from this class, so every line appears under the
     * facade's simple name.
     */
    public static final String TAG = LoggerFacade.class.getSimpleName();

    @Override
    public void debug(String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(TAG, String.valueOf(message));
    }

    @Override
    public void error(String message, Throwable e) {
        Log.e(TAG, String.valueOf(message), e);
    }

    @Override
    public void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    @Override
    public void verbose(String message, Throwable e) {
        Log.v(TAG, String.valueOf(message), e);
    }

    @Override
    public void warn(String message, Throwable e) {
        Log.w(TAG, String.valueOf(message), e);
    }
}
