package com.quaronia.weather.module.main.home.vm

import android.media.MediaPlayer

internal class MediaPlayerProvider : () -> MediaPlayer {
    override fun invoke(): MediaPlayer {
        return MediaPlayer()
    }
}
