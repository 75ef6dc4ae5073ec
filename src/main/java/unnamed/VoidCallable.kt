/*
 * A ReflectiveCaller with no parameters and a Void return type, which refuses every call.
 */
package unnamed

import java.lang.reflect.Type

object VoidCallable: ReflectiveCaller {


	/**
	 * This always returns null, the only value of type Void.
	 */
	override val nothingValue: Void?
		get() = null

	override val parameterTypes: List<Type>
		get() = emptyList()

	override val returnType: Type
		get() {
			return Void.TYPE
		}
	/**
	 * Any call throws UnsupportedOperationException, whatever the arguments.
	 */
	override fun call(args: Array<out Any?>): Any? {
		throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
	}
}
