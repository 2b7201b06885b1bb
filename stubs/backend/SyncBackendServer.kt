// Stand-in for the outside sync backend (a Supabase-style service): an HTTP server on 127.0.0.1
// that keeps, per user, the rows of a PostgREST-style `events` table and the objects of a storage
// bucket `receipts`, and deletes an account's data. A request's user is its bearer token, which the
// sign-in stand-in sets to the user id. Everything is kept in memory.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

class SyncBackendServer(port: Int = 0) : Closeable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Each user's events by id, in the order stored; each row has its server_seq. */
    private val events = HashMap<String, LinkedHashMap<String, JsonObject>>()
    private var lastSeq = 0L

    /** Stored objects by "bucket/path". */
    private val objects = LinkedHashMap<String, ByteArray>()

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    @Synchronized
    fun eventsOf(user: String): List<JsonObject> = events[user].orEmpty().values.toList()

    @Synchronized
    fun objectNames(): List<String> = objects.keys.toList()

    init {
        server.createContext("/rest/v1/events") { exchange -> answer(exchange) { user, body -> events(exchange, user, body) } }
        server.createContext("/rest/v1/rpc/delete_account") { exchange ->
            answer(exchange) { user, _ ->
                events.remove(user)
                objects.keys.removeAll { it.startsWith("receipts/$user/") }
                Reply(200, "null")
            }
        }
        server.createContext("/storage/v1/object/") { exchange -> answer(exchange) { _, body -> storage(exchange, body) } }
        server.start()
    }

    private class Reply(val status: Int, val body: Any, val headers: Map<String, String> = emptyMap())

    private fun answer(exchange: HttpExchange, handle: (String, ByteArray) -> Reply) {
        val body = exchange.requestBody.readBytes()
        val reply = synchronized(this) {
            val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            if (user == null) Reply(401, """{"message":"not signed in"}""") else handle(user, body)
        }
        val bytes = if (reply.body is ByteArray) reply.body else reply.body.toString().toByteArray()
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.responseHeaders.add("Content-Type", if (reply.body is ByteArray) "application/octet-stream" else "application/json")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { if (bytes.isNotEmpty()) it.write(bytes) }
    }

    private fun query(exchange: HttpExchange): List<Pair<String, String>> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    /** GET: rows after `server_seq=gt.N`, by server_seq, at most `limit`; POST: insert rows, skipping known ids. */
    private fun events(exchange: HttpExchange, user: String, body: ByteArray): Reply {
        val params = query(exchange)
        val prefer = exchange.requestHeaders["Prefer"].orEmpty().flatMap { it.split(',') }.map { it.trim() }
        val rows = events.getOrPut(user) { LinkedHashMap() }
        return when (exchange.requestMethod) {
            "GET" -> {
                // Only server_seq=gt. filters are read here. PostgREST applies every column filter
                // in the query, while this stub ignores the others, and it always sorts by
                // server_seq whatever order is asked for.
                val after = params.filter { it.first == "server_seq" && it.second.startsWith("gt.") }
                    .maxOfOrNull { it.second.removePrefix("gt.").toLong() } ?: Long.MIN_VALUE
                val matching = rows.values.filter { it.getValue("server_seq").jsonPrimitive.long > after }
                    .sortedBy { it.getValue("server_seq").jsonPrimitive.long }
                val limit = params.lastOrNull { it.first == "limit" }?.second?.toInt() ?: Int.MAX_VALUE
                val page = matching.take(limit)
                val headers = if ("count=exact" in prefer) {
                    mapOf("Content-Range" to (if (page.isEmpty()) "*" else "0-${page.size - 1}") + "/${matching.size}")
                } else {
                    emptyMap()
                }
                Reply(200, JsonArray(page), headers)
            }
            "POST" -> {
                val columns = params.lastOrNull { it.first == "columns" }?.second?.split(',')
                val ignoreDuplicates = "resolution=ignore-duplicates" in prefer
                for (row in Json.parseToJsonElement(String(body)).jsonArray) {
                    val fields = row.jsonObject.filterKeys { columns == null || it in columns }
                    val id = fields.getValue("id").jsonPrimitive.content
                    val existing = rows[id]
                    // Without resolution=ignore-duplicates, a known id is overwritten and keeps
                    // its server_seq. A plain PostgREST insert of a primary key that already
                    // exists fails with 409 instead.
                    if (existing != null && ignoreDuplicates) continue
                    val seq = existing?.getValue("server_seq") ?: JsonPrimitive(++lastSeq)
                    rows[id] = JsonObject(fields + ("server_seq" to seq))
                }
                Reply(201, "")
            }
            else -> Reply(405, """{"message":"method not allowed"}""")
        }
    }

    /** POST object/<bucket>/<path>, GET object/authenticated/<bucket>/<path>, DELETE object/<bucket> {"prefixes":[...]}. */
    private fun storage(exchange: HttpExchange, body: ByteArray): Reply {
        val path = exchange.requestURI.path.removePrefix("/storage/v1/object/")
        return when (exchange.requestMethod) {
            "POST" -> if (path in objects) {
                Reply(409, """{"statusCode":"409","error":"Duplicate","message":"The resource already exists"}""")
            } else {
                objects[path] = body
                Reply(200, """{"Key":"$path"}""")
            }
            "GET" -> objects[path.removePrefix("authenticated/")]?.let { Reply(200, it) }
                ?: Reply(404, """{"statusCode":"404","error":"not_found","message":"Object not found"}""")
            "DELETE" -> {
                val prefixes = Json.parseToJsonElement(String(body)).jsonObject.getValue("prefixes").jsonArray
                val removed = prefixes.map { "$path/" + it.jsonPrimitive.content }.filter { objects.remove(it) != null }
                Reply(200, JsonArray(removed.map { JsonObject(mapOf("name" to JsonPrimitive(it))) }))
            }
            else -> Reply(405, """{"message":"method not allowed"}""")
        }
    }

    override fun close() = server.stop(0)

    companion object {
        /** Serves on port args[0] (8090 when left out) until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = SyncBackendServer(args.getOrNull(0)?.toInt() ?: 8090)
            println("sync backend at ${server.url}")
        }
    }
}
