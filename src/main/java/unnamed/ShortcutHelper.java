/*
 * Adds a dynamic launcher shortcut whose intent reopens the given activity's own class, and
 * removes it again. The shortcut is keyed by an id built from the name and labelled with the
 * activity's title when the name is empty. create and remove must be given the same name for the
 * ids to match.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.Collections;

/**
 * Adds and removes the app's launcher shortcut of an activity.
 */
public final class ShortcutHelper {
    private ShortcutHelper() {
    }

    /** Adds a dynamic shortcut named {@code name} that opens the activity's screen. */
    public static void create(String name, Activity activity) {
        // An explicit intent back to the activity's class. ACTION_VIEW is set because a shortcut's
        // intent must carry an action.
        Intent intent = new Intent(activity, activity.getClass()).setAction(Intent.ACTION_VIEW);
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(activity, shortcutId(name))
                .setShortLabel(name.isEmpty() ? activity.getTitle() : name)
                .setIcon(IconCompat.createWithResource(activity, activity.getApplicationInfo().icon))
                .setIntent(intent)
                .build();
        // pushDynamicShortcut replaces any shortcut with the same id, so creating twice with one
        // name leaves one shortcut.
        ShortcutManagerCompat.pushDynamicShortcut(activity, shortcut);
    }

    public static void remove(String name, Activity activity) {
        ShortcutManagerCompat.removeDynamicShortcuts(activity, Collections.singletonList(shortcutId(name)));
    }

    /**
     * The name "Home" gives the id "shortcut_Home", and an empty name gives "shortcut_".
     */
    private static String shortcutId(String name) {
        return "shortcut_" + name;
    }
}
