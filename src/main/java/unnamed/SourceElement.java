/*
 * Declares an element that can name the file containing it, plus a shared NO_SOURCE instance for
 * elements without a source.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SourceElement {
   /**
    * Shared instance whose getContainingFile returns NamedItem.NONE and whose toString returns
    * NO_SOURCE.
    */
   SourceElement NO_SOURCE = new SourceElement() {
      public static void throwNotNullViolation(int index) {
         String message = String.format("@NotNull method %s.%s must not return null",
               "kotlin/reflect/jvm/internal/impl/descriptors/SourceElement$1", "getContainingFile");
         throw new IllegalStateException(message);
      }

      @Override
      @NotNull
      public NamedItem getContainingFile() {
         NamedItem item = NamedItem.NONE;
         // Enforces the @NotNull contract at runtime: if NamedItem.NONE were null, this throws an
         // IllegalStateException with the formatted message instead of returning null.
         if(item == null) {
            throwNotNullViolation(0);
         }

         return item;
      }

      @Override
      public String toString() {
         return "NO_SOURCE";
      }
   };

   @NotNull
   NamedItem getContainingFile();
}
