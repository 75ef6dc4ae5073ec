/*
 * An Animatable2 that also supplies a value, which may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ValueProvider extends Animatable2 {
    @Nullable
    Object getValue();
}
