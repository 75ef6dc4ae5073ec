/*
 * Declares something that is named, marked and can always supply a non-null Content.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ContentSource extends Named, Marker {
    @NotNull
    Content getContent();
}
