/*
 * Base for a Kotlin reflection class descriptor whose default type, inner-classes scope and
 * this-receiver are each built once, on first request, through lazy values from the storage
 * manager. The default type is built from the unsubstituted member scope plus a function that
 * refines this descriptor per type refiner. Every member-scope lookup ends in
 * getRefinedMemberScope: calls without a refiner use one from DescriptorUtilsKt.vSk for this
 * descriptor's module, and a non-empty substitution wraps the result in a SubstitutingScope.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;

public abstract class LazyDescriptorBase extends RefinableClassDescriptor {
    public final ScopeName name;

    /**
     * Holds an InnerClassesScope over the unsubstituted member scope; returned by
     * getUnsubstitutedInnerClassesScope.
     */
    public final LazyValue<MemberScope> unsubstitutedMemberScopeCache;
    public final LazyValue<KotlinType> underlyingTypeCache;
    /**
     * Holds a LazyReceiverParameter for this descriptor; returned by getThisAsReceiverParameter.
     */
    public final LazyValue<ReceiverParameter> defaultTypeCache;

    public LazyDescriptorBase(@NotNull LazyStorage storageManager, @NotNull ScopeName name) {
        super();

        this.name = name;

        // No value is computed in this constructor; each one is built on its first invoke.
        underlyingTypeCache = storageManager.createLazyValue(new VoidFunction<KotlinType>() {
            @Override
            public KotlinType invoke() {
                return TypeHelper.createDefaultType(LazyDescriptorBase.this,
                        getUnsubstitutedMemberScope(),
                        new NameFilterFunction<TypeRefiner, KotlinType>() {
                            @Override
                            public KotlinType invoke(TypeRefiner kotlinTypeRefiner) {
                                // The refiner may map this descriptor to another one; the branches
                                // below pick the type by that descriptor's kind.
                                ScopeClassifier descriptor = kotlinTypeRefiner.refineDescriptor(LazyDescriptorBase.this);

                                // no refined descriptor: fall back to the cached type
                                if (descriptor == null) return LazyDescriptorBase.this.underlyingTypeCache.invoke();

                                // A type alias yields a type whose arguments are the default
                                // projections of the alias's own type parameters.
                                if (descriptor instanceof TypeAlias) {
                                    TypeAlias typeAliasDescriptor = (TypeAlias) descriptor;
                                    return KotlinTypeFactory.Xaq(
                                            typeAliasDescriptor,
                                            TypeHelper.toDefaultProjections(descriptor.getTypeConstructor().getParameters())
                                    );
                                }
                                // A refinable class gets its refined type constructor and refined
                                // member scope; the third argument is this refinement function
                                // itself, passed on for further refinement.
                                if (descriptor instanceof RefinableClassDescriptor) {
                                    return TypeHelper.createRefinedType(descriptor.getTypeConstructor().refine(kotlinTypeRefiner),
                                            ((RefinableClassDescriptor) descriptor).getRefinedMemberScope(kotlinTypeRefiner),
                                            this);
                                }
                                // Any other descriptor kind supplies its own default type
                                // unchanged.
                                return descriptor.getDefaultType();
                            }
                        });
            }
        });

        unsubstitutedMemberScopeCache = storageManager.createLazyValue(new VoidFunction<MemberScope>() {
            @Override
            public MemberScope invoke() {
                return new InnerClassesScope(getUnsubstitutedMemberScope());
            }
        });

        defaultTypeCache = storageManager.createLazyValue(new VoidFunction<ReceiverParameter>() {
            @Override
            public ReceiverParameter invoke() {
                return new LazyReceiverParameter(LazyDescriptorBase.this);
            }
        });
    }

    @Override
    @NotNull
    public ScopeName getName() {
        return name;
    }

    @Override
    @NotNull
    public MemberScope getMemberScope(
            @NotNull Substitution typeSubstitution, @NotNull TypeRefiner kotlinTypeRefiner
    ) {
        // An empty substitution needs no wrapper, so the refined scope is returned as is.
        if (typeSubstitution.isEmpty()) {
            MemberScope scope = getRefinedMemberScope(kotlinTypeRefiner);
            return scope;
        }

        TypeSubstitutor create = TypeSubstitutor.GBV(typeSubstitution);
        return new SubstitutingScope(getRefinedMemberScope(kotlinTypeRefiner), create);
    }

    @Override
    @NotNull
    public MemberScope getUnsubstitutedInnerClassesScope() {
        MemberScope unsubMemberScope = unsubstitutedMemberScopeCache.invoke();
        return unsubMemberScope;
    }

    @Override
    @NotNull
    public ReceiverParameter getThisAsReceiverParameter() {
        ReceiverParameter invoke = defaultTypeCache.invoke();
        return invoke;
    }

    @NotNull
    @Override
    public ClassDeclaration getOriginal() {
        return this;
    }

    @NotNull
    @Override
    public MemberScope getUnsubstitutedMemberScope() {
        // The refiner comes from this descriptor's module, so the result matches
        // getRefinedMemberScope for that refiner.
        MemberScope scope = getRefinedMemberScope(DescriptorUtilsKt.vSk(DescriptorHelper.getModule(this)));
        return scope;
    }

    @NotNull
    @Override
    public MemberScope getMemberScope(@NotNull Substitution typeSubstitution) {
        MemberScope scope = getMemberScope(typeSubstitution, DescriptorUtilsKt.vSk(DescriptorHelper.getModule(this)));
        return scope;
    }

    @NotNull
    @Override
    public ClassDeclaration substitute(@NotNull TypeSubstitutor substitutor) {
        // When substitutor.vSk() is true this descriptor is returned itself; otherwise a new
        // LazySubstitutedClass wraps it.
        if (substitutor.vSk()) {
            return this;
        }
        return new LazySubstitutedClass(this, substitutor);
    }

    @Override
    public <R, D> R accept(DescriptorVisitor<R, D> visitor, D data) {
        // Dispatches to the visitor's class case, passing the caller's data through.
        return visitor.visitClass(this, data);
    }

    @NotNull
    @Override
    public KotlinType getDefaultType() {
        // Built once by the lazy value above; later calls return the same type.
        KotlinType o = underlyingTypeCache.invoke();
        return o;
    }
}
