package unnamed

import java.util.concurrent.atomic.AtomicInteger

class er4(name: String) {

    @JvmField
    val a: ec3 = ec3()

    @JvmField
    val b: b31 = b31(3)

    @JvmField
    val c: o7 = o7(lf(2, null, 1), 5)

    fun a(): Int? = (b.m as AtomicInteger).get()

    // Waits for the mutex, then runs the block while holding it.
    suspend fun b(block: suspend () -> Any?): Any? {
        val mutex = a
        // Released in finally, so a throwing block never leaves the mutex held.
        mutex.d()
        try {
            return block()
        } finally {
            mutex.c(null)
        }
    }

    // Tries the mutex without waiting; the block is told whether it got it.
    suspend fun c(block: suspend (Boolean) -> Any?): Any? {
        val mutex = a
        val locked: Boolean = mutex.g()
        try {
            return block(locked)
        } finally {
            // Only a lock taken by g() is released; the block runs either way.
            if (locked) mutex.c(null)
        }
    }
}
