// Stand-ins for okio and OkHttp internals under the names that the app's copies of them
// use (PipeSource is Http2Stream's FramingSource, FixedLengthSource Http1ExchangeCodec's, NullSink
// okio's blackhole, CallSnapshot and FlowEmitter Ktor's call data and deserializing flow,
// NetworkHeaders coil's header map): Buffer over okio.Buffer, Source, Timeout, the HTTP/2 stream
// (Pipe) and connection (Session) parts those copies touch, HTTP/1's codec and Ktor's converter
// and call parts. No job reaches them; reads and writes hand on to okio.
package unnamed

import java.io.Closeable
import java.io.IOException
import java.nio.charset.Charset
import java.util.TimeZone
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** okio.Buffer: [size] is its byte count, kept in step with [data]. */
open class Buffer : SinkBuffer, DataBuffer {
    @JvmField val data = okio.Buffer()
    @JvmField var size = 0L

    /** Moves up to [byteCount] bytes into [sink]; -1 when empty. */
    fun read(byteCount: Long, sink: Buffer): Long = data.read(sink.data, byteCount).also { sink.size = sink.data.size; size = data.size }
    fun skip(byteCount: Long) = data.skip(byteCount).also { size = data.size }
    fun clear() = data.clear().also { size = 0 }
}
interface SinkBuffer
interface DataBuffer

/** okio.Timeout; one without a deadline never times out. */
open class Timeout {
    open fun enter() {}
    open fun exitAndThrowIfTimedOut() {}

    companion object {
        @JvmField val NONE = Timeout()
    }
}

/** okio.Source. */
interface Source : Closeable {
    fun read(byteCount: Long, sink: Buffer): Long
    fun timeout(): Timeout
}

// --- HTTP/2: a stream (Pipe) of a connection (Session) ---
enum class ErrorCode(@JvmField val httpCode: Int) {
    NO_ERROR(0), PROTOCOL_ERROR(1), INTERNAL_ERROR(2), FLOW_CONTROL_ERROR(3), SETTINGS_TIMEOUT(4), STREAM_CLOSED(5),
    FRAME_SIZE_ERROR(6), REFUSED_STREAM(7), CANCEL(8), COMPRESSION_ERROR(9), CONNECT_ERROR(0xa), ENHANCE_YOUR_CALM(0xb),
    INADEQUATE_SECURITY(0xc), HTTP_1_1_REQUIRED(0xd)
}

/** StreamResetException. */
class StreamErrorException(@JvmField val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")

/** The peer's SETTINGS; the initial window is 65535 bytes unless set. */
class PeerSettings {
    private val values = HashMap<Int, Int>()
    fun set(id: Int, value: Int) { values[id] = value }
    fun initialWindowSize(): Int = values[7] ?: 65535
}

/** WindowCounter: bytes counted and acknowledged on one stream. */
class WindowCounter(@JvmField val streamId: Int) {
    @JvmField var total = 0L
    @JvmField var acknowledged = 0L
    fun unacknowledged(): Long = total - acknowledged

    @Synchronized fun update(total: Long, acknowledged: Long) {
        this.total += total
        this.acknowledged += acknowledged
        check(this.acknowledged <= this.total)
    }
}

object ByteCounter {
    /** WindowCounter.update(total = 0, acknowledged = 0), bit 0 of [mask] defaulting total, bit 1 acknowledged. */
    @JvmStatic fun update(counter: WindowCounter, total: Long, acknowledged: Long, mask: Int) =
        counter.update(if (mask and 1 != 0) 0 else total, if (mask and 2 != 0) 0 else acknowledged)
}

/** The connection-level flow-control listener. */
interface FlowControlListener { fun receivingStreamWindowChanged(streamId: Int, counter: WindowCounter, bufferSize: Long) }

/** Http2Writer. */
interface FrameWriter { fun rstStream(streamId: Int, errorCode: ErrorCode); fun windowUpdate(streamId: Int, increment: Long) }

/** Http2Connection: its streams by id, its settings and its writer. */
open class Session(@JvmField val frameWriter: FrameWriter, @JvmField val flowControlListener: FlowControlListener?) {
    @JvmField val settings = PeerSettings()
    @JvmField val streams = LinkedHashMap<Int, Pipe>()
    @JvmField val reader: Any = Any()
    @JvmField val readBytes = WindowCounter(0)

    /** Acknowledges [unacknowledged] bytes read on stream [streamId]. */
    fun writeWindowUpdateLater(streamId: Int, unacknowledged: Long) = frameWriter.windowUpdate(streamId, unacknowledged)

    /** Counts [read] bytes as read on the connection; a window update goes out once half the window is unacknowledged. */
    @Synchronized fun updateFlowControl(read: Long) {
        readBytes.update(read, 0)
        val unacknowledged = readBytes.unacknowledged()
        if (unacknowledged >= settings.initialWindowSize() / 2) {
            writeWindowUpdateLater(0, unacknowledged)
            readBytes.update(0, unacknowledged)
        }
    }
}

/** Http2Stream.FramingSink's state. */
class PipeState {
    @JvmField var closed = false
    @JvmField var finished = false
}

/** Http2Stream: one stream [id] of [connection]. */
open class Pipe(@JvmField val id: Int, @JvmField val connection: Session) {
    @JvmField val sinkState = PipeState()
    @JvmField val timeout = Timeout()
    @JvmField val readBytes = WindowCounter(id)
    @JvmField var errorException: IOException? = null
    private var errorCode: ErrorCode? = null

    @Synchronized fun errorCode(): ErrorCode? = errorCode

    /** Once both sides are done, or on an error, the stream leaves its connection. */
    fun cancelIfNecessary() {
        synchronized(connection) { if (errorCode != null || sinkState.finished) connection.streams.remove(id) }
    }
}

object TimeZones { @JvmField val defaultZone: TimeZone = TimeZone.getTimeZone("GMT") }

// --- HTTP/1: a body of fixed length ---
/** okhttp3.Headers: the trailers a body ends with. */
class ResponseTrailers(@JvmField val headers: okhttp3.Headers) {
    companion object { @JvmField val EMPTY = ResponseTrailers(okhttp3.Headers.headersOf()) }
}

/** Http1ExchangeCodec: reads a body from [source] and ends it with trailers. */
class HttpStreamCodec(@JvmField val source: Source, @JvmField val writer: StreamWriter) {
    @JvmField var trailers: ResponseTrailers? = null

    companion object {
        @JvmField val TRUNCATED_TRAILERS = ResponseTrailers(okhttp3.Headers.headersOf("OkHttp-Response-Body", "Truncated"))
    }
}

/** The codec's request writer. */
fun interface StreamWriter { fun flush() }

/** The exchange a body belongs to. */
interface ExchangeRef

/** Http1ExchangeCodec.AbstractSource: reads the codec's source; [finish] ends the body with its trailers. */
abstract class AbstractSource(private val codec: HttpStreamCodec, @JvmField val exchange: ExchangeRef?) : Closeable {
    @JvmField var closed = false

    open fun read(byteCount: Long, sink: SinkBuffer): Long = codec.source.read(byteCount, sink as Buffer)

    fun finish(trailers: ResponseTrailers) {
        if (codec.trailers == null) codec.trailers = trailers
    }
}

object StringJoins { @JvmStatic fun concat(text: String, value: Long) = text + value }

// --- Ktor: call data and the deserializing flow ---
interface Timeline
interface TimelineSource { fun createTimeline(): Timeline }
interface CallbackValue
interface CallbackSource { fun createCallback(): CallbackValue }
class AttributeMap { @JvmField val values = LinkedHashMap<String, Any?>() }
interface CallResponse

/** HttpClientCall's parts. */
interface CallView {
    fun getTimeline(): Timeline
    fun getCallback(): CallbackValue
    fun getRequest(): StringHolder
    fun getAttributes(): AttributeMap
    fun getResponse(): CallResponse
}

/** HttpRequestBuilder. */
class Builder(@JvmField val request: StringHolder, @JvmField val timelineSource: TimelineSource, @JvmField val attributes: AttributeMap,
              @JvmField val callbackSource: CallbackSource) {
    /** Entries put by key (TaskDispatcher's kind 9). */
    @JvmField val entries = LinkedHashMap<Any?, Any?>()
    fun put(key: Any?, value: Any?) { entries[key] = value }
}

/** ContentConverter. */
interface ContentFormat { suspend fun deserialize(charset: Charset, typeInfo: TypeDescriptor, content: Any?): Any? }

/** Flow and FlowCollector as the deserializing flow names them. */
interface DataFlow { fun collect(collector: DataCollector, continuation: SuspendContinuation): Any? }
interface DataCollector : kotlinx.coroutines.flow.FlowCollector<Any?>

/** Deserializes the body with each converter the upstream offers, and emits the result. */
class DecodingCollector(private val collector: DataCollector, private val format: ContentFormat, private val charset: Charset,
                        private val typeInfo: TypeDescriptor, private val payload: Any?) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit((value as? ContentFormat ?: format).deserialize(charset, typeInfo, payload))
}
