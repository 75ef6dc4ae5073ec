/*
 * Immutable value that pairs a nullability qualifier with a flag saying whether it only yields
 * warnings. Besides the plain constructor and copy, it has bitmask-driven variants in which a set
 * bit means "use the default". For the constructor the default flag is false. For copy$default the
 * defaults are the source instance's own fields. equals and hashCode both use exactly these two
 * fields, so they stay consistent.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NullabilityQualifierWithMigrationStatus {

    @NotNull
    public final NullabilityQualifier qualifier;
    public final boolean isForWarningOnly;

    public NullabilityQualifierWithMigrationStatus(@NotNull NullabilityQualifier qualifier, boolean z) {
        this.qualifier = qualifier;
        this.isForWarningOnly = z;
    }

    /**
     * Bit 2 of i selects the default. With i = 2 the flag becomes false whatever z holds, and
     * other bits have no effect here.
     */
    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier nullabilityQualifier, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(nullabilityQualifier, (i & 2) != 0 ? false : z);
    }

    @NotNull
    public final NullabilityQualifier getQualifier() {
        return this.qualifier;
    }

    public final boolean isForWarningOnly() {
        return this.isForWarningOnly;
    }

    @NotNull
    public final NullabilityQualifierWithMigrationStatus copy(@NotNull NullabilityQualifier qualifier, boolean z) {
        return new NullabilityQualifierWithMigrationStatus(qualifier, z);
    }

    /**
     * Bit 1 keeps the source's qualifier and bit 2 keeps its flag. For example, i = 3 returns a
     * copy equal to the source regardless of the qualifier and flag passed in, while i = 0 uses
     * both arguments as given.
     */
    public static NullabilityQualifierWithMigrationStatus copy$default(NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus, NullabilityQualifier nullabilityQualifier, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            nullabilityQualifier = nullabilityQualifierWithMigrationStatus.qualifier;
        }
        if ((i & 2) != 0) {
            z = nullabilityQualifierWithMigrationStatus.isForWarningOnly;
        }
        return nullabilityQualifierWithMigrationStatus.copy(nullabilityQualifier, z);
    }

    @NotNull
    public String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ')';
    }

    public int hashCode() {
        // Worked example: a qualifier hashing to 5 with the flag set gives 5 * 31 + 1 = 156, and
        // with the flag clear it gives 155.
        int hashCode = this.qualifier.hashCode() * 31;
        boolean z = this.isForWarningOnly;
        int i = z ? 1 : 0;
        return hashCode + i;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NullabilityQualifierWithMigrationStatus) {
            NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus = (NullabilityQualifierWithMigrationStatus) obj;
            // Qualifiers are compared by reference, so two instances are equal only when they hold
            // the identical qualifier object and the same flag.
            return this.qualifier == nullabilityQualifierWithMigrationStatus.qualifier && this.isForWarningOnly == nullabilityQualifierWithMigrationStatus.isForWarningOnly;
        }
        return false;
    }
}
