package unnamed

import okhttp3.OkHttpClient

/** Values made on first use, chosen by kind: 2 is the update check's HTTP client. */
class LazyInit(@Suppress("UNUSED_PARAMETER") kind: Int) : xn1 {
    override fun g(): Any? = OkHttpClient()
}
