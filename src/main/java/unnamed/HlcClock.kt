package unnamed

import java.util.concurrent.atomic.AtomicReference
import java.util.function.UnaryOperator

/** A hybrid logical clock stamp: wall time in ms, a counter within that ms, and the node. */
data class HlcTimestamp(val wallTime: Long, val counter: Int, val node: String) {
    companion object {
        /** Reads the "wall:counter:node" form EventRecorder writes; null if it isn't one. */
        fun parse(text: String): HlcTimestamp? {
            val parts = text.split(':', limit = 3)
            if (parts.size != 3) return null
            val wallTime = parts[0].toLongOrNull() ?: return null
            val counter = parts[1].toIntOrNull() ?: return null
            return HlcTimestamp(wallTime, counter, parts[2])
        }
    }
}

/** This device's clock; [state] holds the last stamp it gave out or took in. */
class HlcClock(val node: String) {
    val state = AtomicReference(HlcTimestamp(0L, 0, node))
}

/** A local event: the next stamp after the clock's last one. */
class ClockTick(private val clock: HlcClock) : UnaryOperator<HlcTimestamp> {
    override fun apply(last: HlcTimestamp): HlcTimestamp {
        val now = System.currentTimeMillis()
        return if (now > last.wallTime) {
            HlcTimestamp(now, 0, clock.node)
        } else {
            HlcTimestamp(last.wallTime, last.counter + 1, clock.node)
        }
    }
}

/** A stamp seen elsewhere: moves the clock past both its last stamp and [remote]. */
class ClockUpdate(private val clock: HlcClock, private val remote: HlcTimestamp) : UnaryOperator<HlcTimestamp> {
    override fun apply(last: HlcTimestamp): HlcTimestamp {
        val wallTime = maxOf(System.currentTimeMillis(), last.wallTime, remote.wallTime)
        val counter = when {
            wallTime == last.wallTime && wallTime == remote.wallTime -> maxOf(last.counter, remote.counter) + 1
            wallTime == last.wallTime -> last.counter + 1
            wallTime == remote.wallTime -> remote.counter + 1
            else -> 0
        }
        return HlcTimestamp(wallTime, counter, clock.node)
    }
}
