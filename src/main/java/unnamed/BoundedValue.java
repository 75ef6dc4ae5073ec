/*
 * Extends ShapeData2 with a flag for being bounded and an optional, nullable bound.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface BoundedValue extends ShapeData2 {
	
	public boolean isBounded();
	
	@Nullable
	public ShapeData2 getBound();
}
