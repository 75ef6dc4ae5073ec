/*
 * A Node that exposes required start and end paths and an optional trim path.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShapeContainer extends Node {
  @NotNull ShapeData3 getStartPath();
  @NotNull ShapeData3 getEndPath();
  @Nullable TrimPath getTrimPath();
}
