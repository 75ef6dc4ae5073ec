/*
 * Declares a factory that produces values of T from a string, a Kotlin PrimitiveType, a name or
 * another T, and turns a T back into a string, all non-null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import org.jetbrains.annotations.NotNull;

public interface JvmTypeFactory<T extends Object> {
   @NotNull
   T getDefaultType();

   @NotNull
   T fromString(@NotNull String str);

   @NotNull
   T fromPrimitive(@NotNull PrimitiveType primitiveType);

   @NotNull
   T fromName(@NotNull String str);

   @NotNull
   T getArrayOf(@NotNull T t);

   @NotNull
   String stringify(@NotNull T t);
}
