/*
 * Abstract package fragment that keeps the storage manager it is given and passes module and
 * fqName to ke2's constructor in that order. Subclasses supply the member scope and the descriptor
 * collection.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

import org.jetbrains.annotations.NotNull;

public abstract class PackageFragment extends ke2 {
    @NotNull
    public final gc3 storageManager;

    public PackageFragment(@NotNull is0 fqName, @NotNull gc3 storageManager, @NotNull i22 module) {
        super(module, fqName);
        this.storageManager = storageManager;
    }

    @NotNull
    public abstract us getMemberScope();

    public abstract void collectDescriptors(@NotNull ca0 filter);

    /**
     * Returns true only when the scope from vJF6S() is a DeserializedMemberScope whose gGD() set
     * contains the name. Any other kind of scope yields false without a lookup.
     */
    public boolean hasMember(@NotNull y32 name) {
        MemberScope scope = this.vJF6S();
        return scope instanceof DeserializedMemberScope && ((DeserializedMemberScope) scope).gGD().contains(name);
    }
}
