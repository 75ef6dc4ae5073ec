/*
 * Checks whether two non-null ClassType values are equal by passing them to the shared
 * TypeComparator under the default comparison context.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AreEqualChecker {
    @NotNull
    public static final AreEqualChecker INSTANCE = new AreEqualChecker();

    public final boolean areEqual(@NotNull ClassType a, @NotNull ClassType b) {
        NullChecks.requireNotNullParameter(a, "a");
        NullChecks.requireNotNullParameter(b, "b");
        return TypeComparator.INSTANCE.equalTypes(ComparisonContext.DEFAULT, a, b);
    }
}
