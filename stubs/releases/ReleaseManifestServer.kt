// Stand-in for the outside releases server (https://releases.example/version.json): an HTTP
// server on 127.0.0.1 that answers GET /version.json with the manifest file it is given, read
// afresh on each request so that editing the file publishes a release. A file that cannot be read
// is answered with 500. It keeps a line for each request it received.
package releases

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class ReleaseManifestServer(private val manifest: File, port: Int = 0) : Closeable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** "METHOD path Cache-Control: value" for each request received. */
    val requests = CopyOnWriteArrayList<String>()

    val url: String get() = "http://127.0.0.1:${server.address.port}/version.json"

    init {
        server.createContext("/version.json") { exchange ->
            // One request at a time.
            synchronized(this) {
                requests += "${exchange.requestMethod} ${exchange.requestURI} Cache-Control: " +
                    exchange.requestHeaders.getFirst("Cache-Control")
                val (status, body) = try {
                    200 to manifest.readBytes()
                } catch (e: IOException) {
                    500 to "could not read the manifest: ${e.message}".toByteArray()
                }
                exchange.responseHeaders.add("Content-Type", if (status == 200) "application/json" else "text/plain")
                exchange.sendResponseHeaders(status, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    companion object {
        /** Serves the manifest file args[0] on port args[1] (8080 when left out) until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ReleaseManifestServer(File(args[0]), args.getOrNull(1)?.toInt() ?: 8080)
            println("serving ${args[0]} at ${server.url}")
        }
    }
}
