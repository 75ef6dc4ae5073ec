/*
 * Declares six boolean flags plus a stateless default implementation. Defaults forwards each flag
 * to a static helper in FlagDefaults, which rejects a null receiver and returns a constant: true
 * for isEnabled, false for the other five.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface FeatureFlags {

    /**
     * The single DEFAULT instance is shared; it holds no state, so every caller sees the same
     * answers.
     */
    public static final class Defaults implements FeatureFlags {

        @NotNull
        public static final Defaults DEFAULT = new Defaults();

        /**
         * The pairing is crossed: isDebug asks the isCacheable helper, isCacheable asks
         * isReadOnly, isReadOnly asks isLocal and isLocal asks isDebug. Editing one helper
         * therefore changes a differently named flag.
         */
        @Override
        public boolean isDebug() {
            return FlagDefaults.isCacheable(this);
        }

        @Override
        public boolean isCacheable() {
            return FlagDefaults.isReadOnly(this);
        }

        @Override
        public boolean isSecure() {
            return FlagDefaults.isSecure(this);
        }

        @Override
        public boolean isReadOnly() {
            return FlagDefaults.isLocal(this);
        }

        @Override
        public boolean isLocal() {
            return FlagDefaults.isDebug(this);
        }

        @Override
        public boolean isEnabled() {
            return FlagDefaults.isEnabled(this);
        }
    }

    public static final class FlagDefaults {
        public static boolean isDebug(@NotNull FeatureFlags flags) {
            Intrinsics.checkNotNullParameter(flags, "this");
            return false;
        }

        public static boolean isCacheable(@NotNull FeatureFlags flags) {
            Intrinsics.checkNotNullParameter(flags, "this");
            return false;
        }

        public static boolean isSecure(@NotNull FeatureFlags flags) {
            Intrinsics.checkNotNullParameter(flags, "this");
            return false;
        }

        public static boolean isReadOnly(@NotNull FeatureFlags flags) {
            Intrinsics.checkNotNullParameter(flags, "this");
            return false;
        }

        public static boolean isLocal(@NotNull FeatureFlags flags) {
            Intrinsics.checkNotNullParameter(flags, "this");
            return false;
        }

        /**
         * This is the only helper returning true, so isEnabled is the one flag that is on by
         * default.
         */
        public static boolean isEnabled(@NotNull FeatureFlags flags) {
            Intrinsics.checkNotNullParameter(flags, "this");
            return true;
        }
    }

    boolean isCacheable();

    boolean isDebug();

    boolean isEnabled();

    boolean isLocal();

    boolean isReadOnly();

    boolean isSecure();
}
