/*
 * Scope entry exposing a name, a parent of the same kind and a Kotlin type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ScopeClassifier extends BaseScope {
   @NotNull
   Named getNamed();

   @NotNull
   ScopeClassifier getParent();

   @NotNull
   KotlinType getType();
}
