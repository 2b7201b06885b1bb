// Stand-in for the sync backend's client library (a Supabase-style client: PostgREST table
// requests, object storage, and the auth plugin in SignInNames.kt) under the names the sync code
// uses. Every request goes over OkHttp to the backend that BackendSettings names, with its key and
// the session's token; JSON work hands on to kotlinx.serialization.
package unnamed

import java.io.File
import java.io.IOException
import java.net.URLConnection
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The backend's address and key, from system properties read on each request. */
object BackendSettings {
    const val URL_PROPERTY = "expensetracker.backend_url"
    const val KEY_PROPERTY = "expensetracker.backend_key"

    fun baseUrl(): HttpUrl = System.getProperty(URL_PROPERTY)?.toHttpUrlOrNull()
        ?: throw IOException("No sync backend is configured ($URL_PROPERTY).")

    fun key(): String = System.getProperty(KEY_PROPERTY).orEmpty()
}

/** A status other than 2xx: the message is the status code and the body. */
class BackendException(message: String) : IOException(message)

class BackendResponse(val headers: Headers, val body: ByteArray)

class BackendClient {
    private val http = OkHttpClient()
    val auth = AuthPlugin()
    val postgrest = Postgrest(this)
    val storage = StorageModule(this)

    suspend fun call(path: String, query: Map<String, List<String>> = emptyMap(), build: Request.Builder.() -> Unit): BackendResponse =
        withContext(Dispatchers.IO) {
            val url = BackendSettings.baseUrl().newBuilder().addPathSegments(path).apply {
                query.forEach { (name, values) -> values.forEach { addQueryParameter(name, it) } }
            }.build()
            val request = Request.Builder().url(url).header("apikey", BackendSettings.key())
                .apply { auth.current()?.let { header("Authorization", "Bearer " + it.accessToken) } }
                .apply(build).build()
            http.newCall(request).execute().use { response ->
                val body = response.body?.bytes() ?: ByteArray(0)
                // Any status outside 2xx becomes one BackendException holding the code and body
                // text; supabase-kt instead throws RestException subclasses chosen by status.
                if (!response.isSuccessful) throw BackendException("${response.code} ${String(body)}")
                BackendResponse(response.headers, body)
            }
        }
}

typealias RemoteClient = BackendClient

// --- JSON (kotlinx.serialization) ---
object JsonFormat {
    val Default: Json = Json.Default
}

typealias JsonNode = JsonElement
typealias JsonNodeArray = JsonArray
typealias ValueSerializer<T> = KSerializer<T>

val Json.module: SerializersModule get() = serializersModule
fun <T> Json.decode(serializer: KSerializer<T>, text: String): T = decodeFromString(serializer, text)
fun <T> Json.encode(serializer: KSerializer<T>, value: T): String = encodeToString(serializer, value)
fun Json.parseToNode(text: String): JsonElement = parseToJsonElement(text)
fun serializerFor(module: SerializersModule, type: KType): KSerializer<Any?> = module.serializer(type)
val JsonArray.items: List<JsonElement> get() = this
val JsonObject.fields: Map<String, JsonElement> get() = this
fun requireObjectNode(node: JsonElement): JsonObject = node.jsonObject
fun failNotOfType(element: JsonElement, type: String): Nothing =
    throw IllegalArgumentException("Element ${element::class} is not a $type")

// --- PostgREST tables ---
class Postgrest(val client: BackendClient) {
    val config = Config()
    val serializer = Serializer(Json { ignoreUnknownKeys = true })

    /** Calls the database function [function] (POST rpc/<function>). */
    suspend fun rpc(function: String) {
        // The function always gets an empty JSON object and the response is dropped; supabase-kt's
        // rpc takes parameters and returns a PostgrestResult.
        client.call("rest/v1/rpc/$function") { post("{}".toRequestBody(JSON_TYPE)) }
    }

    class Config {
        val headers: Map<String, String> = emptyMap()
    }

    class Serializer(val json: Json)
}

class DatabaseTarget(val database: Postgrest, val schema: String)

fun databaseTarget(client: BackendClient) = DatabaseTarget(client.postgrest, "public")

enum class CountOption(val value: String) { EXACT("exact") }

class ReturnPreference(val value: String)

open class PostgrestRequest(val schema: String, val headers: Map<String, String>) {
    val params = LinkedHashMap<String, List<String>>()
    var method = HttpVerb.GET
    var body: JsonElement? = null
    open fun prefer(): List<String> = emptyList()
}

class SelectRequest(schema: String, headers: Map<String, String>) : PostgrestRequest(schema, headers) {
    var count: CountOption? = null
    var returning = ReturnPreference("minimal")
    override fun prefer() = listOfNotNull(count?.let { "count=" + it.value }, "return=" + returning.value)
}

class UpsertRequest(schema: String, headers: Map<String, String>) : PostgrestRequest(schema, headers) {
    var upsert = false
    var ignoreDuplicates = false
    override fun prefer() = listOfNotNull(
        if (upsert) "resolution=" + (if (ignoreDuplicates) "ignore-duplicates" else "merge-duplicates") else null,
        "return=minimal",
    )
}

class PostgrestResult(val database: Postgrest, val body: String, val contentRange: String?)

object RequestExecutor {
    suspend fun execute(database: Postgrest, table: String, request: PostgrestRequest): PostgrestResult {
        val response = database.client.call("rest/v1/$table", request.params) {
            request.headers.forEach { (name, value) -> header(name, value) }
            if (request.schema != "public") header("Accept-Profile", request.schema).header("Content-Profile", request.schema)
            request.prefer().takeIf { it.isNotEmpty() }?.let { header("Prefer", it.joinToString(",")) }
            method(request.method.value, request.body?.toString()?.toRequestBody(JSON_TYPE))
        }
        return PostgrestResult(database, String(response.body), response.headers["Content-Range"])
    }
}

private val JSON_TYPE = "application/json".toMediaType()

// --- Object storage ---
class StorageModule(val client: BackendClient) {
    val routes = Routes()

    class Routes {
        fun route(name: String) = "storage/v1/$name"
    }
}

object StorageAccess {
    fun storage(client: BackendClient?): StorageModule = (client ?: throw IOException("No sync backend.")).storage
}

/** The type the storage accessor is checked against: the bucket client's. */
object TypeTokens {
    fun create(): KClass<*> = StorageClient::class
}

object TypeChecks {
    fun check(type: KClass<*>) = require(type == StorageClient::class) { "Not a storage client type: $type" }
}

/** The bucket client's setup; kind 26, the one the app uses, is the receipts bucket. */
class ClientSetupBlock(kind: Int) {
    /**
     * The kind is ignored and the bucket is fixed, whereas supabase-kt's storage.from binds a
     * bucket client to the id it is given.
     */
    val bucket = "receipts"
}

/** A bucket's objects: upload takes "bucket/path", download and remove take paths in the bucket. */
class StorageClient(private val module: StorageModule, private val endpoint: String, setup: ClientSetupBlock) {
    private val bucket = setup.bucket

    suspend fun upload(method: StringHolder, path: String, data: UploadData, options: UploadOptionsBlock) {
        module.client.call("$endpoint/$path") {
            header("x-upsert", options.upsert.toString())
            method(method.value, data.bytes.toRequestBody(options.contentType.toMediaType(), 0, data.size.toInt()))
        }
    }

    /**
     * The options are ignored, so a download is always the stored bytes as they are; supabase-kt's
     * download options can also ask for an image transform.
     */
    suspend fun download(path: String, options: DownloadOptionsBlock): ByteArray =
        module.client.call("$endpoint/authenticated/$bucket/$path") { get() }.body

    suspend fun remove(paths: List<String>) {
        val body = JsonObject(mapOf("prefixes" to JsonArray(paths.map { JsonPrimitive(it) })))
        module.client.call("$endpoint/$bucket") { method("DELETE", body.toString().toRequestBody(JSON_TYPE)) }
    }
}

class UploadData(val bytes: ByteArray, val size: Long)

object ByteChannels {
    fun of(bytes: ByteArray): ByteArray = bytes
}

/** An upload's options: the file's content type, and no overwrite of an existing object. */
class UploadOptionsBlock(owner: Any?, file: File, kind: Int) {
    val contentType: String = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
    val upsert = false
}

class DownloadOptionsBlock(kind: Int)
