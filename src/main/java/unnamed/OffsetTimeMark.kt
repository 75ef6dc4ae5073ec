package unnamed

import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark

// A time mark shifted by a fixed offset from another mark.
@ExperimentalTime
internal class OffsetTimeMark(val mark: TimeMark, val offset: Duration) :
    TimeMark {
    override fun elapsedNow() = mark.elapsedNow() - offset

    override operator fun plus(duration: Duration): TimeMark =
        OffsetTimeMark(mark, offset + duration)
}
