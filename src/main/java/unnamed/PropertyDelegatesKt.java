/*
 * Lets a supplier act as a read-only property delegate: each read invokes the supplier afresh,
 * ignoring the receiver and using the property only for a null check.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PropertyDelegatesKt {
    @NotNull
    public static final <T> T getValue(@NotNull Function0<? extends T> supplier, @Nullable Object obj, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(supplier, "<this>");
        Intrinsics.checkNotNullParameter(property, "p");
        return supplier.invoke();
    }

    /**
     * Works like getValue but reads from an ItemSource, whose result may be null.
     */
    @Nullable
    public static final <T> T getNullableValue(@NotNull ItemSource<? extends T> supplier, @Nullable Object obj, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(supplier, "<this>");
        Intrinsics.checkNotNullParameter(property, "p");
        return supplier.invoke();
    }
}
