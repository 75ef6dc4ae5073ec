/*
 * DelegatingShape variant that always reports itself as not cancelable; withDelegate returns a new
 * wrapper and leaves this one unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DelegateWrapper extends DelegatingShape {

    public DelegateWrapper(@NotNull ShapeData3 delegate) {
        super(delegate);
    }

    @Override
    public boolean isCancelable() {
        // Not cancelable.
        return false;
    }

    @NotNull
    @Override
    public DelegateWrapper withDelegate(@NotNull ShapeData3 delegate) {
        return new DelegateWrapper(delegate);
    }
}
