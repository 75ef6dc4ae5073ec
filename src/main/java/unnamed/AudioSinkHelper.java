/*
 * Static helpers that take an AudioSink and a value, but every method body is empty, so each call
 * returns without touching the sink.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioSinkHelper {
    public static void setPlayerId(AudioSink sink, @Nullable PlayerId id) {

    }

    /**
     * Callers must run on API 23 or higher, as the annotation requires.
     */
    @RequiresApi(23)
    public static void setPreferredDevice(AudioSink sink, @Nullable AudioDeviceInfo device) {

    }

    public static void flushSink(AudioSink sink) {

    }

    public static void setOutputStreamOffsetUs(AudioSink sink, long outputStreamOffsetUs) {

    }
}
