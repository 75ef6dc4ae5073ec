/*
 * Wraps a reflected Field as a JavaMember. Enum-constant checks and type queries are answered from
 * the wrapped field, and the member is always reported as not synthetic.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

public final class FieldMember extends JavaMember implements Member {
   @NotNull
   public final Field member;

   public FieldMember(@NotNull Field member) {
      super();
      Intrinsics.checkNotNullParameter(member, "member");
      this.member = member;
   }

   @Override
   public boolean isEnumConstant2() {
      return this.getField().isEnumConstant();
   }

   @Override
   public boolean isSynthetic() {
      return false;
   }

   @NotNull
   @Override
   public Field getField() {
      return this.member;
   }

   @NotNull
   @Override
   public JavaType getType() {
      // The field's generic type, not its raw class, is converted, so type arguments such as those
      // of List<String> reach the JavaType built by the shared factory.
      JavaType.Factory factory = JavaType.FACTORY;
      Type genericType = this.getField().getGenericType();
      Intrinsics.checkNotNullExpressionValue(genericType, "member.genericType");
      return factory.create(genericType);
   }
}
