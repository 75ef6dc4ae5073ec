package unnamed

/**
 * A function whose arguments are passed together as one array.
 */
@SinceKotlin("1.3")
public interface VarargFunction<out R> : kotlin.jvm.internal.FunctionBase<R>, kotlin.Function<R> {
    /**
     * The number of the function's parameters.
     */
    override val arity: Int

    /**
     * Calls this function with the specified [args].
     */
    public fun invokeVararg(vararg args: Any?): R
}
