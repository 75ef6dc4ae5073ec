/*
 * Pairs an optional SimpleName with a required value, passing the name and null to NamedElement;
 * getValue returns the stored value unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValueWrapper extends NamedElement implements ValueHolder {

    @NotNull
    public final Object value;

    public ValueWrapper(@Nullable SimpleName simpleName, @NotNull Object value) {
        super(simpleName, null);
        this.value = value;
    }

    @Override
    @NotNull
    public Object getValue() {
        return this.value;
    }
}
