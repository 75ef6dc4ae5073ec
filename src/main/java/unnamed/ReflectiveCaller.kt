package unnamed

import java.lang.reflect.Type

// Calls a declaration reflectively: its parameter and return types, and the call itself.
interface ReflectiveCaller {
    val nothingValue: Void?

    val parameterTypes: List<Type>

    val returnType: Type

    fun call(args: Array<out Any?>): Any?
}
