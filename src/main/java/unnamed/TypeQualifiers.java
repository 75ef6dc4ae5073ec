/*
 * Immutable bundle of Kotlin type-enhancement qualifiers: an optional nullability qualifier, an
 * optional mutability qualifier and two flags. The six-argument constructor takes a bit mask in
 * which 8 marks the fourth argument as defaulted, which turns notNullTypeParameter to false.
 * DEFAULT is built that way with both qualifiers null. It is shared through getDefault and
 * Companion.getDEFAULT.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TypeQualifiers {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final TypeQualifiers DEFAULT = new TypeQualifiers(null, null, false, false, 8, null);

    @Nullable
    public final NullabilityQualifier nullabilityQualifier;

    @Nullable
    public final MutabilityQualifier mutabilityQualifier;
    public final boolean definitelyNotNull;

    public final boolean notNullTypeParameter;

    public TypeQualifiers(@Nullable NullabilityQualifier nullabilityQualifier, @Nullable MutabilityQualifier mutabilityQualifier, boolean z, boolean z2) {
        this.nullabilityQualifier = nullabilityQualifier;
        this.mutabilityQualifier = mutabilityQualifier;
        this.definitelyNotNull = z;
        this.notNullTypeParameter = z2;
    }

    public TypeQualifiers(NullabilityQualifier nullabilityQualifier, MutabilityQualifier mutabilityQualifier, boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, with i = 8, (8 & 8) != 0, so the last flag becomes false whatever z2 holds;
        // with i = 0, z2 is kept, and other bits change nothing.
        this(nullabilityQualifier, mutabilityQualifier, z, (i & 8) != 0 ? false : z2);
    }

    public static final TypeQualifiers getDefault() {
        return DEFAULT;
    }

    @Nullable
    public final MutabilityQualifier getMutabilityQualifier() {
        return this.mutabilityQualifier;
    }

    public final boolean isDefinitelyNotNull() {
        return this.definitelyNotNull;
    }

    @Nullable
    public final NullabilityQualifier getNullabilityQualifier() {
        return this.nullabilityQualifier;
    }

    public final boolean getNotNullTypeParameter() {
        return this.notNullTypeParameter;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; it only gives this constructor its own signature.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final TypeQualifiers getDEFAULT() {
            // Returns the same shared DEFAULT as the static getDefault, so both routes yield one
            // instance.
            return TypeQualifiers.getDefault();
        }
    }
}
