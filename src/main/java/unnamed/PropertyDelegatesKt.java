package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PropertyDelegatesKt {
    @NotNull
    public static final <T> T getValue(@NotNull Function0<? extends T> supplier, @Nullable Object obj, @NotNull KProperty<?> property) {
        pf1.vJF6S(supplier, "<this>");
        pf1.vJF6S(property, "p");
        return supplier.invoke();
    }

    @Nullable
    public static final <T> T getNullableValue(@NotNull ItemSource<? extends T> supplier, @Nullable Object obj, @NotNull KProperty<?> property) {
        pf1.vJF6S(supplier, "<this>");
        pf1.vJF6S(property, "p");
        return supplier.invoke();
    }
}
