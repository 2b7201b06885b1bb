// Stand-ins for the library halves of ParamWorker, an R8 merge whose kind 0 is the category
// editor's colour tap: kotlinx.serialization's element descriptors (kind 1, an enum's entries as
// "prefix.name" object descriptors), which hand on to kotlinx.serialization, and OkHttp's HTTP/2
// stream reset (kind 2), which no job reaches: its session is a plain stand-in.
package unnamed

import java.io.IOException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** An enum's entry names. */
class Names(@JvmField val elementNames: Array<String>)

/** A SerialDescriptor. */
class ElementDescriptor(@JvmField val descriptor: SerialDescriptor)

/** The kind of an enum entry's descriptor. */
object Options { @JvmField val kind: SerialKind = StructureKind.OBJECT }

object DescriptorFactory {
    /** buildSerialDescriptor(name, kind, typeParameters). */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic fun build(name: String, kind: SerialKind, typeParameters: Array<ElementDescriptor>) =
        ElementDescriptor(buildSerialDescriptor(name, kind, *typeParameters.map { it.descriptor }.toTypedArray()))
}

/** HTTP/2's error codes (ErrorCode). */
enum class ResetCode { PROTOCOL_ERROR }

/** An HTTP/2 connection (Http2Connection): its frame writer, and closing it. */
open class PeerSession(@JvmField val writer: StreamResetWriter) {
    open fun close(connectionCode: ResetCode, streamCode: ResetCode, cause: IOException?) {}
}

/** The connection's frame writer (Http2Writer): RST_STREAM. */
open class StreamResetWriter {
    @Throws(IOException::class)
    open fun resetStream(streamId: Int, code: ResetCode) {}
}
