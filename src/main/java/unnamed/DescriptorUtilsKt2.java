/*
 * Narrows a type's class type to a ClassDescriptor, and accepts it only when it is one and its
 * isValid() returns true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DescriptorUtilsKt2 {
  /**
   * Returns the accepted descriptor, or null when the class type is not a ClassDescriptor or is
   * not valid; a null baseType fails the parameter check at once.
   */
  @Nullable
  public static final ClassDescriptor findClassDescriptor(@NotNull BaseType baseType) {
    Intrinsics.checkNotNullParameter(baseType, "<this>");
    ClassType ClassType = baseType.getClassType();
    boolean isClass = ClassType instanceof ClassDescriptor;
    ClassDescriptor ClassDescriptor = isClass ? (ClassDescriptor)ClassType : null;
    return (ClassDescriptor != null && ClassDescriptor.isValid()) ? ClassDescriptor : null;
  }

  public static final boolean isClassDescriptor(@NotNull BaseType baseType) {
    ClassDescriptor ClassDescriptor2;
    Intrinsics.checkNotNullParameter(baseType, "<this>");
    ClassType ClassType = baseType.getClassType();
    if (ClassType instanceof ClassDescriptor) {
      ClassDescriptor2 = (ClassDescriptor)ClassType;
    } else {
      ClassDescriptor2 = null;
    } 
    // Gives the same answer as findClassDescriptor(baseType) != null.
    return (ClassDescriptor2 == null) ? false : ClassDescriptor2.isValid();
  }
}
