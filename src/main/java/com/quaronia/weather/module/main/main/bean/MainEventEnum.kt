package com.quaronia.weather.module.main.main.bean

/**
 * Events MainVM posts to the main screen.
 */
enum class MainEventEnum {
    NONE,
    VERSION_UPDATE
}
