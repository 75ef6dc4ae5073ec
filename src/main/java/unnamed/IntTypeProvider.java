/*
 * Wraps an int constant and reports its type as the module's built-in int type, enforcing Kotlin
 * non-null checks on both the argument and the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IntTypeProvider extends ConstantValue<Integer> {

    public IntTypeProvider(int i) {
        super(i);
    }

    @Override
    @NotNull
    public ShapeData3 getDefaultType(@NotNull ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        ShapeData3 intType = moduleDescriptor.getBuiltIns().getIntType();
        Intrinsics.checkNotNullExpressionValue(intType, "module.builtIns.intType");
        return intType;
    }
}
