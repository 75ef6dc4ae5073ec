package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Callback of a RetrofitHelper request. [type] is the type argument the subclass gives
 * (e.g. HttpResult<List<X>>), which the helper hands to Gson to parse the answer.
 * Subclasses override [onSuccess], or [onResult] which [onSuccess] forwards to.
 */
abstract class RetrofitCallback<T> {

    val type: Type = findType(javaClass)

    open fun onSuccess(result: T) {
        onResult(result)
    }

    open fun onResult(result: T) {
    }

    private fun findType(clazz: Class<*>): Type {
        var c: Class<*>? = clazz
        while (c != null && c != RetrofitCallback::class.java) {
            val sup = c.genericSuperclass
            if (sup is ParameterizedType) {
                return sup.actualTypeArguments[0]
            }
            c = c.superclass
        }
        return Any::class.java
    }
}
