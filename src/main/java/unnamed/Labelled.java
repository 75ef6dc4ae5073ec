/*
 * A SourceElement that also exposes a label, declared never null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Labelled extends SourceElement {
    @NotNull
    String getLabel();
}
