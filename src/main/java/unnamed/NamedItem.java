/*
 * An item whose name may be null; NONE is a shared instance whose name is always null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface NamedItem {
    @Nullable
    String getName();

    NamedItem NONE =
            new NamedItem() {
                @Override
                @Nullable
                public String getName() {
                    return null;
                }
            };
}
