/*
 * An Animatable2 that also supplies a Registry2 annotated as non-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface RegistryProvider extends Animatable2 {
    @NotNull
    Registry2 getRegistry();
}
