// Stand-in for Play services' BasePendingResult (com.google.android.gms.common.api.internal), as
// the app's shrunk copy names it: e sets the result, which await returns.
package com.google.android.gms.common.api.internal

import java.util.concurrent.CountDownLatch

open class BasePendingResult<R> {
    private val done = CountDownLatch(1)
    @Volatile private var result: R? = null

    fun e(result: R) {
        this.result = result
        done.countDown()
    }

    fun await(): R? {
        done.await()
        return result
    }
}
