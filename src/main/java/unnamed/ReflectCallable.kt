@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.internal.IntrinsicConstEvaluation
import kotlin.reflect.KAnnotatedElement as KAnnotated
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVisibility

interface ReflectCallable<out R> : KAnnotated {
	/**
	 * The name of this callable.
	 */
	@IntrinsicConstEvaluation
	val name: String

	/**
	 * The parameters required to call this callable.
	 */
	val parameters: List<KParameter>

	/**
	 * The return type of this callable.
	 */
	val returnType: KType

	/**
	 * The type parameters of this callable.
	 */
	@SinceKotlin("1.1")
	val typeParameters: List<KTypeParameter>

	/**
	 * The visibility modifier of this callable, or `null` if it cannot be represented.
	 */
	@SinceKotlin("1.1")
	val visibility: KVisibility?

	/**
	 * `true` if this callable is final.
	 */
	@SinceKotlin("1.1")
	val isFinal: Boolean

	/**
	 * `true` if this callable is open.
	 */
	@SinceKotlin("1.1")
	val isOpen: Boolean

	/**
	 * `true` if this callable is abstract.
	 */
	@SinceKotlin("1.1")
	val isAbstract: Boolean

	/**
	 * `true` if this callable is suspend.
	 */
	@SinceKotlin("1.3")
	val isSuspend: Boolean

	/**
	 * Calls this callable with the specified arguments and returns the result.
	 */
	fun call(vararg args: Any?): R

	/**
	 * Calls this callable with a map of arguments and returns the result.
	 */
	fun callBy(args: Map<KParameter, Any?>): R
}
