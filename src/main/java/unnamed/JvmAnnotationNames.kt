/*
 * Fully qualified annotation names held as FqName constants. @JvmField exposes each one to Java as
 * a plain static field. REPEATABLE_ANNOTATION also backs the ClassId in JvmAnnotationIds.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName

// Names of the annotations the JVM class reader treats specially.
object JvmAnnotationNames {
    @JvmField val ANNOTATION_1 = FqName("kotlin.Metadata")
    @JvmField val ANNOTATION_2 = FqName("org.jetbrains.annotations.NotNull")
    @JvmField val ANNOTATION_3 = FqName("org.jetbrains.annotations.Nullable")
    @JvmField val ANNOTATION_4 = FqName("java.lang.annotation.Target")
    @JvmField val ANNOTATION_5 = FqName("java.lang.annotation.Retention")
    @JvmField val ANNOTATION_6 = FqName("java.lang.annotation.Documented")
    @JvmField val REPEATABLE_ANNOTATION = FqName("java.lang.annotation.Repeatable")
}
