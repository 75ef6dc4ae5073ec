/*
 * Offers a static entry point that takes a Room auto-migration spec and a database, and changes
 * nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrationHelper {

    public static void applyMigration(AutoMigrationSpec spec, @NonNull SupportSQLiteDatabase database) {
    }
}
