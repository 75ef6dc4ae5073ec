package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.VrWC {

    @Override
    @NotNull
    Message2 Xaq_4();

    /**
     * Returns the value type of the descriptor.
     */
    @NotNull
    BaseType getType();
}
