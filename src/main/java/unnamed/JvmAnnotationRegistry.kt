/*
 * Holds the ClassIds built from JvmAnnotationNames and checks whether a class carries the
 * repeatable annotation. hasRepeatableAnnotation walks the class annotations with a visitor that
 * sets a shared BooleanRef when it meets the repeatable annotation id. The visitor returns null,
 * so no annotation arguments are read.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.name.ClassId

internal object JvmAnnotationRegistry {

    val annotationClassIds: Set<ClassId>

    val repeatableAnnotation: ClassId

    fun hasRepeatableAnnotation(klass: KotlinClassFinder): Boolean {
        val found = Ref.BooleanRef()
        klass.loadClassAnnotations(RepeatableAnnotationVisitor(found), null)
        return found.element
    }

    // Sets the flag once the repeatable annotation is visited
    private class RepeatableAnnotationVisitor(val found: Ref.BooleanRef) : KotlinClassFinder.Visitor {
        override fun visitEnd() {}

        override fun visitAnnotation(classId: ClassId, source: SourceElement): KotlinClassFinder.AnnotationVisitor? {
            if (classId == JvmAnnotationIds.repeatableAnnotation) {
                found.element = true
            }
            return null
        }
    }

    /**
     * Runs once on first access and turns the six annotation names into a set of top-level
     * ClassIds.
     */
    init {
        annotationClassIds = listOf(
            JvmAnnotationNames.ANNOTATION_1,
            JvmAnnotationNames.ANNOTATION_2,
            JvmAnnotationNames.ANNOTATION_3,
            JvmAnnotationNames.ANNOTATION_4,
            JvmAnnotationNames.ANNOTATION_5,
            JvmAnnotationNames.ANNOTATION_6
        ).mapTo(mutableSetOf(), ClassId::topLevel)
        repeatableAnnotation = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)
    }

}
