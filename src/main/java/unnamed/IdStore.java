/*
 * Looks up a stored id string by key in one of three places: a main preferences file, a fallback
 * preferences file, or a file named after the key in the app's external ids directory. Every
 * reader returns an empty string instead of null when the context or key is missing or nothing is
 * found.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the device ids kept for a key: in the app's preferences, a backup file in the app's external files, or the
 * fallback preferences. Empty when none is kept.
 */
public final class IdStore {
    private static final String PREFS = "id_store";
    private static final String FALLBACK_PREFS = "id_store_fallback";
    private static final String BACKUP_DIR = "ids";

    private IdStore() {
    }

    public static String read(Context context, String key) {
        return readPrefs(context, PREFS, key);
    }

    public static String readFallback(Context context, String key) {
        return readPrefs(context, FALLBACK_PREFS, key);
    }

    public static String readBackup(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return "";
        }
        // getExternalFilesDir gives null when external storage is not available, which reads as no
        // backup.
        File dir = context.getExternalFilesDir(BACKUP_DIR);
        if (dir == null) {
            return "";
        }
        File file = new File(dir, key);
        if (!file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            // Reads at most 4096 bytes; surrounding whitespace such as a trailing newline is
            // trimmed, so a file holding abc plus a newline gives abc.
            byte[] data = new byte[(int) Math.min(file.length(), 4096)];
            int n = in.read(data);
            return n <= 0 ? "" : new String(data, 0, n, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            // Any read error counts as no stored id.
            return "";
        }
    }

    private static String readPrefs(Context context, String name, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        String value = prefs.getString(key, "");
        return value == null ? "" : value;
    }
}
