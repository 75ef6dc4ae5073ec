/*
 * Holds text constants that StringDecoder.decode produces once each, when the object is first
 * initialized. They are exposed as @JvmField statics so that Java reads them without getters.
 * Several functions choose between two of these texts according to AppBootstrap.isNotRestricted(),
 * which is checked on every call rather than stored.
 */
package unnamed

object StringTable {
    @JvmField val text01 = StringDecoder.decode("","")
    @JvmField val text02 = StringDecoder.decode("","")
    @JvmField val text03 = StringDecoder.decode("","")
    @JvmField val text04 = StringDecoder.decode("","")
    @JvmField val text05 = StringDecoder.decode("","")
    @JvmField val text06 = StringDecoder.decode("","")
    @JvmField val text07 = StringDecoder.decode("","")
    @JvmField val text08 = StringDecoder.decode("","")
    @JvmField val text09 = StringDecoder.decode("","")
    @JvmField val text10 = StringDecoder.decode("","")
    @JvmField val text11 = StringDecoder.decode("","")
    @JvmField val text12 = StringDecoder.decode("","")
    @JvmField val text13 = StringDecoder.decode("","")

    @JvmField val text14 = StringDecoder.decode("","")
    @JvmField val text15 = StringDecoder.decode("","")
    @JvmField val text16 = StringDecoder.decode("","")
    @JvmField val text17 = StringDecoder.decode("","")
    @JvmField val text18 = StringDecoder.decode("","")
    @JvmField val text19 = StringDecoder.decode("","")
    @JvmField val text20 = StringDecoder.decode("","")
    @JvmField val text21 = StringDecoder.decode("","")
    @JvmField val text22 = StringDecoder.decode("","")
    @JvmField val text23 = StringDecoder.decode("","")
    @JvmField val text24 = StringDecoder.decode("","")
    @JvmField val text25 = StringDecoder.decode("","")
    @JvmField val text26 = StringDecoder.decode("","")
    @JvmField val text27 = StringDecoder.decode("","")
    @JvmField val text28 = StringDecoder.decode("","")
    @JvmField val text29 = StringDecoder.decode("","")
    @JvmField val text30 = StringDecoder.decode("","")
    @JvmField val text31 = StringDecoder.decode("","")
    @JvmField val text32 = StringDecoder.decode("","")

    /**
     * Appends the type number to a decoded prefix; type 7, for example, gives the prefix followed
     * by "7". Which branch supplies the prefix follows AppBootstrap.isNotRestricted().
     */
    fun formatByType(type: Int) = if (AppBootstrap.isNotRestricted()) {
        StringDecoder.decode("","") + type
    } else {
        StringDecoder.decode("","") + type
    }

    @JvmStatic
    fun getPrimaryText() = text01

    @JvmStatic
    fun getSecondaryText() = text02

    /**
     * Returns the higher-numbered text when not restricted and the lower one otherwise; the check
     * runs on every call.
     */
    fun text35Or36() = if (AppBootstrap.isNotRestricted()) text36 else text35

    fun text33Or34() = if (AppBootstrap.isNotRestricted()) text34 else text33

    fun text37Or38() = if (AppBootstrap.isNotRestricted()) text38 else text37


    /**
     * Declared after the functions but still set during object initialization, before any caller
     * outside the object can reach those functions.
     */
    @JvmField val text33 = StringDecoder.decode("","")
    @JvmField val text34 = StringDecoder.decode("","")
    @JvmField val text35 = StringDecoder.decode("","")
    @JvmField val text36 = StringDecoder.decode("","")

    @JvmField val text37 = StringDecoder.decode("","")
    @JvmField val text38 = StringDecoder.decode("","")


}
