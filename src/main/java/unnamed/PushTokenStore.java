/*
 * Writes push data to AppPrefs: one token per push type, plus the latest pass-through message with
 * its message id and task id.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;

/**
 * Keeps the token each push channel gave this device (by push type) and the last pass-through message received.
 */
public final class PushTokenStore {

    private static final String TOKEN_KEY = StringDecoder.decode("", "");
    private static final String MESSAGE_KEY = StringDecoder.decode("", "");
    private static final String MESSAGE_ID_KEY = StringDecoder.decode("", "");
    private static final String TASK_ID_KEY = StringDecoder.decode("", "");

    private PushTokenStore() {
    }

    public static void saveToken(int type, String token) {
        // The type number is appended to the key, so each channel's token is kept apart and a new
        // token of the same type replaces the old one.
        AppPrefs.INSTANCE.putString(TOKEN_KEY + type, token);
    }

    public static void saveMessage(Context context, byte[] payload, String messageId, String taskId) {
        // A null payload stores nothing and leaves the previous message and both ids in place.
        if (payload == null) {
            return;
        }
        // The payload is decoded as UTF-8; the context argument is not used.
        AppPrefs.INSTANCE.putString(MESSAGE_KEY, new String(payload, StandardCharsets.UTF_8));
        AppPrefs.INSTANCE.putString(MESSAGE_ID_KEY, messageId);
        AppPrefs.INSTANCE.putString(TASK_ID_KEY, taskId);
    }
}
