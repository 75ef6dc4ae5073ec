/*
 * Packs open and anim into a Pair and emits it on MainActivity.drawerStateFlow.
 */
package com.quaronia.weather.module.main.main

internal suspend fun emitDrawerOpenState(open: Boolean, anim: Boolean) {
    MainActivity.drawerStateFlow.emit(open to anim)
}
