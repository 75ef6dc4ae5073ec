/*
 * Marker interface that declares nothing beyond what GeneratedMessageLite.Gzk requires.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface ProtoExtension2 extends GeneratedMessageLite.Gzk {
}
