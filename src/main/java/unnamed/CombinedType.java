/*
 * Chains two type substitutions so they act as one. Lookups try first and fall back to second,
 * while approximate and filterAnnotations pass first's result through second. The companion's
 * combine skips wrapping when either side is trivial, so an instance it creates never holds a
 * trivial part. create is the static entry point to combine. isEmpty needs both parts to be empty,
 * while alpha conversion is allowed if either part allows it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.JvmStatic;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CombinedType extends TypeSubstitution {

    /**
     * Shared companion instance; the static create delegates to it.
     */
    @NotNull
    public static final Companion INSTANCE = new Companion(null);
    @NotNull
    public final TypeSubstitution first;
    @NotNull
    public final TypeSubstitution second;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final TypeSubstitution combine(@NotNull TypeSubstitution first, @NotNull TypeSubstitution second) {
            Intrinsics.checkNotNullParameter(first, "first");
            Intrinsics.checkNotNullParameter(second, "second");
            // With a trivial first, combine returns second itself, even if second is trivial too.
            // With only second trivial, it returns first. Only two non-trivial parts produce a new
            // CombinedType.
            return first.isTrivial() ? second : second.isTrivial() ? first : new CombinedType(first, second, null);
        }
    }

    public CombinedType(TypeSubstitution typeSubstitution, TypeSubstitution typeSubstitution2) {
        this.first = typeSubstitution;
        this.second = typeSubstitution2;
    }

    /**
     * The marker overload only forwards to the two-argument constructor and ignores its marker.
     */
    public CombinedType(TypeSubstitution typeSubstitution, TypeSubstitution typeSubstitution2, DefaultConstructorMarker defaultConstructorMarker) {
        this(typeSubstitution, typeSubstitution2);
    }

    @Override
    public boolean isTrivial() {
        // Always false, so combining a CombinedType with another substitution again keeps it and
        // nests it.
        return false;
    }

    @JvmStatic
    @NotNull
    public static final TypeSubstitution create(@NotNull TypeSubstitution typeSubstitution, @NotNull TypeSubstitution typeSubstitution2) {
        return INSTANCE.combine(typeSubstitution, typeSubstitution2);
    }

    @Override
    @Nullable
    public Content get(@NotNull BaseType key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // first wins. second is consulted only when first returns null for the key.
        Content content = this.first.get(key);
        return content == null ? this.second.get(key) : content;
    }

    @Override
    @NotNull
    public BaseType approximate(@NotNull BaseType topLevelType, @NotNull Variance position) {
        Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        Intrinsics.checkNotNullParameter(position, "position");
        // The order is fixed: first approximates the type, then second works on that result with
        // the same variance position.
        return this.second.approximate(this.first.approximate(topLevelType, position), position);
    }

    @Override
    @NotNull
    public AnnotationSet filterAnnotations(@NotNull AnnotationSet annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        // Annotations are filtered by first, then second filters whatever first kept.
        return this.second.filterAnnotations(this.first.filterAnnotations(annotations));
    }

    @Override
    public boolean isEmpty() {
        return this.first.isEmpty() && this.second.isEmpty();
    }

    @Override
    public boolean getAllowsAlphaConversion() {
        return this.first.getAllowsAlphaConversion() || this.second.getAllowsAlphaConversion();
    }
}
