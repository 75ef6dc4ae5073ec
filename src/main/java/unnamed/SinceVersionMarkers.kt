/*
 * Declares empty functions whose only content is their Kotlin version availability annotations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

@SinceKotlin("1.1")
fun markSince11A() { }

@SinceKotlin("1.1")
fun markSince11B() { }

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
fun markSince14Experimental() { }
