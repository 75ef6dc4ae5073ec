package unnamed

internal object CollectionsConfig {
    /**
     * Value of the system property `kotlin.collections.convert_arg_to_set_in_removeAll`,
     * `false` when it is not set.
     */
    @JvmField
    val convertArgToSetInRemoveAll: Boolean =
            System.getProperty("kotlin.collections.convert_arg_to_set_in_removeAll")?.toBoolean() ?: false
}
