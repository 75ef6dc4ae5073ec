/*
 * Supplies the member functions of a function class in a Kotlin reflection scope. Jsh reads the
 * function kind of the descriptor returned by S9xZ, cast to FunctionClassDescriptor, and builds
 * the list with FunctionFactories.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope;

import org.jetbrains.annotations.NotNull;

public final class FunctionMemberScope extends GivenFunctionsMemberScope {
    // Functions declared by the containing function class, depending on its kind
    @Override
    @NotNull
    public List<kotlin.reflect.jvm.internal.impl.descriptors.VRB> Jsh() {
        List list;
        switch (((FunctionClassDescriptor) this.S9xZ()).getFunctionKind()) {
            case Function:
                // Plain and suspend functions share the same factory; the boolean passed to
                // createFunctions is the only difference, false here and true for SuspendFunction.
                list = ListUtils.toList(FunctionFactories.instance.createFunctions((FunctionClassDescriptor) this.S9xZ(), false));
                break;
            case SuspendFunction:
                list = ListUtils.toList(FunctionFactories.instance.createFunctions((FunctionClassDescriptor) this.S9xZ(), true));
                break;
            // Any other kind gets the result of CollectionsKt__CollectionsKt.afS().
            default:
                list = CollectionsKt__CollectionsKt.afS();
        }

        return list;
    }

    /**
     * Each checkNotNullParameter call throws a NullPointerException that names the parameter if it
     * is null.
     */
    public FunctionMemberScope(@NotNull StorageManager storageManager, @NotNull FunctionClassDescriptor containingClass) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(containingClass, "containingClass");
        super(storageManager, containingClass);
    }
}
