/*
 * Wraps a short constant, boxed before it reaches gd1, and reports a module's short type together
 * with a Kotlin-style source rendering of the value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ShortConstantValue extends gd1<Short> {
    public ShortConstantValue(short value) {
        super(Short.valueOf(value));
    }

    /**
     * Throws through Intrinsics on a null module, then returns module.adqD().W5C(), which the
     * null-check message names builtIns.shortType.
     */
    @Override
    @NotNull
    public v73 VrWC(@NotNull i22 module) {
        Intrinsics.checkNotNullParameter(module, "module");
        v73 shortType = module.adqD().W5C();
        Intrinsics.checkNotNullExpressionValue(shortType, "module.builtIns.shortType");
        return shortType;
    }

    @Override
    @NotNull
    public String toString() {
        // Widens the value to int for printing, so 5 renders as "5.toShort()".
        return ((Number) Xaq()).intValue() + ".toShort()";
    }
}
