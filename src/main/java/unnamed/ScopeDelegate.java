/*
 * Wraps another MemberScope so that subclasses supply only getDelegate. Each interface method that
 * takes arguments first rejects nulls through Intrinsics, whose exception names the parameter, and
 * then hands the call to the scope from getDelegate. getDelegate is called again in every method
 * rather than stored, so a subclass may switch scopes over time. getUnwrappedScope follows nested
 * ScopeDelegate chains down to the first scope that is not one.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 将所有查询转发给 getDelegate() 返回的作用域
 */
public abstract class ScopeDelegate implements MemberScope {
    @NotNull
    public abstract MemberScope getDelegate();

    @Nullable
    @Override
    public mt fiZ3N(@NotNull y32 scopeName, @NotNull yu1 lookupLocation) {
        // A null argument throws here, before the delegate is consulted.
        Intrinsics.checkNotNullParameter(scopeName, "name");
        Intrinsics.checkNotNullParameter(lookupLocation, "location");
        return this.getDelegate().fiZ3N(scopeName, lookupLocation);
    }

    @NotNull
    @Override
    public Collection<ll2> VRB(@NotNull y32 scopeName, @NotNull yu1 lookupLocation) {
        Intrinsics.checkNotNullParameter(scopeName, "name");
        Intrinsics.checkNotNullParameter(lookupLocation, "location");
        // The cast only restates the element type; the delegate's collection itself is returned.
        return (Collection<ll2>)this.getDelegate().VRB(scopeName, lookupLocation);
    }

    @NotNull
    @Override
    public Collection<kotlin.reflect.jvm.internal.impl.descriptors.GOF> VrWC(@NotNull y32 scopeName, @NotNull yu1 lookupLocation) {
        Intrinsics.checkNotNullParameter(scopeName, "name");
        Intrinsics.checkNotNullParameter(lookupLocation, "location");
        return (Collection<kotlin.reflect.jvm.internal.impl.descriptors.GOF>)this.getDelegate().VrWC(scopeName, lookupLocation);
    }

    @NotNull
    @Override
    public Set<y32> Xaq() {
        return this.getDelegate().Xaq();
    }

    @NotNull
    @Override
    public Set<y32> Gzk() {
        return this.getDelegate().Gzk();
    }

    @Override
    public void GOF(@NotNull y32 scopeName, @NotNull yu1 lookupLocation) {
        Intrinsics.checkNotNullParameter(scopeName, "name");
        Intrinsics.checkNotNullParameter(lookupLocation, "location");
        this.getDelegate().GOF(scopeName, lookupLocation);
    }

    @Nullable
    @Override
    public Set<y32> JO4F() {
        return this.getDelegate().JO4F();
    }

    @NotNull
    public final MemberScope getUnwrappedScope() {
        // Recurses while the delegate is itself a ScopeDelegate, so A wrapping B wrapping a plain
        // scope C yields C. Each level calls getDelegate more than once and relies on it returning
        // the same scope each time.
        return this.getDelegate() instanceof ScopeDelegate ? ((ScopeDelegate)this.getDelegate()).getUnwrappedScope() : this.getDelegate();
    }

    @NotNull
    @Override
    public Collection<u30> GBV(@NotNull s90 descriptorKindFilter, @NotNull bt0<? super y32, Boolean> nameFilterFunction) {
        Intrinsics.checkNotNullParameter(descriptorKindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilterFunction, "nameFilter");
        return this.getDelegate().GBV(descriptorKindFilter, nameFilterFunction);
    }
}
