/*
 * Wraps another TypeSubstitution and forwards each method it overrides to that wrapped instance
 * unchanged, so a subclass can override only what it needs to alter and keep the wrapped behaviour
 * for the rest. Each forwarding method that takes references first rejects a null argument through
 * ParameterChecks, naming the parameter, before passing it on.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DelegatingTypeSubstitution extends TypeSubstitution {
    /**
     * The wrapped substitution that receives every forwarded call; it is set once in the
     * constructor and never replaced.
     */
    @NotNull
    public final TypeSubstitution delegate;

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public boolean approximatesCaptured() {
        return this.delegate.approximatesCaptured();
    }

    @Override
    public boolean containsCapturedTypes() {
        return this.delegate.containsCapturedTypes();
    }

    @Override
    @NotNull
    public Content filterAnnotations(@NotNull Content annotations) {
        ParameterChecks.checkNotNull(annotations, "annotations");
        return this.delegate.filterAnnotations(annotations);
    }

    @Override
    @Nullable
    public SubstitutionEntry getSubstitution(@NotNull BaseType key) {
        ParameterChecks.checkNotNull(key, "key");
        return this.delegate.getSubstitution(key);
    }

    @Override
    @NotNull
    public BaseType approximateTypeForVariance(@NotNull BaseType topLevelType, @NotNull Variance position) {
        ParameterChecks.checkNotNull(topLevelType, "topLevelType");
        ParameterChecks.checkNotNull(position, "position");
        return this.delegate.approximateTypeForVariance(topLevelType, position);
    }

    public DelegatingTypeSubstitution(@NotNull TypeSubstitution substitution) {
        super();
        // The check runs before the assignment, so a null substitution fails the construction
        // instead of producing an instance whose every call would fail later.
        ParameterChecks.checkNotNull(substitution, "substitution");
        this.delegate = substitution;
    }
}
