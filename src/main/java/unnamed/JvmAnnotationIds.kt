package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

// Class ids of the annotations the JVM class reader looks for.
object JvmAnnotationIds {
    val repeatableAnnotation: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)
}
