package unnamed

/**
 * The signed-in account: active while the stored account state says so.
 */
class AccountStore private constructor() {

    private val activeKey = StringDecoder.decode("", "")

    fun isActive(): Boolean = AppPrefs.getBoolean(activeKey, false)

    companion object {
        private val instance = AccountStore()

        @JvmStatic
        fun getInstance(): AccountStore = instance
    }
}
