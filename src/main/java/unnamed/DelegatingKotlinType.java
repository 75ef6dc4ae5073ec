/*
 * A KotlinType that forwards nullability, annotations, value parameters, name and member scope to
 * getDelegate(). Refining refines the delegate with the given Payload and wraps the result through
 * createDelegate. refine simply calls refineType.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public abstract class DelegatingKotlinType extends KotlinType {
    @NotNull
    public abstract KotlinType getDelegate();

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    public ClassType refine(Payload kotlinTypeRefiner) {
        return refineType(kotlinTypeRefiner);
    }

    @Override
    @NotNull
    public AnnotationSet getAnnotations() {
        return getDelegate().getAnnotations();
    }

    @Override
    @NotNull
    public List<Content> getValueParameters() {
        return getDelegate().getValueParameters();
    }

    @Override
    @NotNull
    public Named getName() {
        return getDelegate().getName();
    }

    @NotNull
    @Override
    public MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    /**
     * The refined delegate is cast to KotlinType and rewrapped, so a subclass keeps its own
     * wrapper type after refinement.
     */
    @NotNull
    @Override
    public KotlinType refineType(@NotNull Payload kotlinTypeRefiner) {
        return createDelegate((KotlinType) kotlinTypeRefiner.refineType(getDelegate()));
    }

    @NotNull
    public abstract DelegatingKotlinType createDelegate(@NotNull KotlinType delegate);
}
