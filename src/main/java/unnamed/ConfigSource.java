/*
 * Read-only view of a configuration source that joins three element interfaces and exposes its
 * registry, settings, descriptor and an optional parent.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.JO4F;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConfigSource extends SourceElement, MemberElement, DeclaredElement {
    @NotNull
    JO4F getRegistry();

    @NotNull
    SettingsTable getSettings();

    @Nullable
    ParentSource getParent();

    @NotNull
    Descriptor getDescriptor();
}
