/*
 * Resolves an enum constant by name with a raw-typed Enum.valueOf call, so an unknown name throws
 * IllegalArgumentException.
 */
package unnamed;

public class EnumUtils {
   public static Object valueOf(Class<? extends Enum<?>> enumClass, String name) {
      return Enum.valueOf((Class) enumClass, name);
   }
}
