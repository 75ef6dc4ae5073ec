/*
 * Animatable2 that also exposes a non-null ShapeData2 through getShape().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface AnimatableSource extends Animatable2 {
    @NotNull
    ShapeData2 getShape();
}
