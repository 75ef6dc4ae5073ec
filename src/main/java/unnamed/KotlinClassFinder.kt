package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

// A compiled Kotlin class whose class-level annotations can be walked with a Visitor.
interface KotlinClassFinder {
    fun loadClassAnnotations(visitor: Visitor, cachedContents: ByteArray?)

    // Visits the annotations of a class: each annotation by its class id; the returned visitor reads its arguments.
    interface Visitor {
        fun visitAnnotation(classId: ClassId, source: SourceElement): AnnotationVisitor?

        fun visitEnd()
    }

    // Reads the arguments of one annotation.
    interface AnnotationVisitor
}
