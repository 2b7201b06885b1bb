// Stand-ins for protobuf-lite under the R8 and invented names of the app's copies: the
// app's protobuf-lite as h43 (MapEntryLite) uses it (pb0 CodedOutputStream sizes, j10 ByteString,
// br5 WireFormat.FieldType, w0/mq1 messages), and the protobuf that kotlin-metadata shades, as
// ProtoDelimitedParser, ProtoBuilder, ProtoBuilder2 and ModelExtensions use it (mb0 CodedInputStream,
// a82 InvalidProtocolBufferException, ud1 ExtensionRegistryLite, v0 AbstractMessageLite, the
// GeneratedMessageLite and builder bases, extensions, and the metadata messages they read). Sizes,
// reading and unknown-field bytes hand on to protobuf-javalite; a metadata message keeps the fields
// its copy does not name in their wire form.
package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.WireFormat
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream

/** CodedOutputStream's size computations: h a tag, i an unsigned varint, j a signed one, g a string. */
object pb0 {
    @JvmStatic fun h(fieldNumber: Int) = CodedOutputStream.computeTagSize(fieldNumber)
    @JvmStatic fun i(value: Int) = CodedOutputStream.computeUInt32SizeNoTag(value)
    @JvmStatic fun j(value: Long) = CodedOutputStream.computeUInt64SizeNoTag(value)
    @JvmStatic fun j(value: Int) = CodedOutputStream.computeInt32SizeNoTag(value)
    @JvmStatic fun g(value: String) = CodedOutputStream.computeStringSizeNoTag(value)
}

/** ByteString. */
class j10(@JvmField val bytes: ByteString) { fun size() = bytes.size() }

/** WireFormat.FieldType; GROUP has its own subclass (vq5). */
open class br5(@JvmField val type: WireFormat.FieldType) {
    fun ordinal() = type.ordinal
    override fun toString() = type.name
    companion object { @JvmField val GROUP = vq5() }
}
class vq5 : br5(WireFormat.FieldType.GROUP)

/** AbstractMessageLite and GeneratedMessageLite (a: the serialized size by a schema). */
abstract class w0
abstract class mq1 : w0() { abstract fun a(schema: Any?): Int }

/** FieldSet, read by h43 for its class initialisation only. */
object gf1 { @JvmField val c = 0 }

/** A map entry's options (pw3) and its Metadata (qa0, an R8-merged holder: m key type, n value type). */
open class pw3
class qa0(@JvmField val m: Any?, @JvmField val n: Any?, @JvmField val o: Any?, @JvmField val kind: Byte)

/** InvalidProtocolBufferException (l: the message read so far); PartialMessageException and
 *  ProtoParseException are its names in ProtoBuilder and ProtoBuilder2. */
open class a82(message: String?) : IOException(message) {
    @JvmField var l: Any? = null

    companion object {
        @JvmStatic fun a() = a82("While parsing a protocol message, the input ended unexpectedly in the middle of a field.")
    }
}
class PartialMessageException(message: String?, @JvmField val partial: Any?) : a82(message)
class ProtoParseException(message: String?, @JvmField val partialMessage: Any?) : a82(message)

/** UninitializedMessageException under its three names. */
open class ld0 : RuntimeException("Message was missing required fields.")
class UninitializedException : ld0()
class IncompleteMessageException : ld0()

/** AbstractMessageLite.Builder.LimitedInputStream: at most [limit] bytes of [stream]. */
class u0(stream: InputStream, private var limit: Int) : FilterInputStream(stream) {
    override fun available() = minOf(super.available(), limit)

    override fun read(): Int {
        if (limit <= 0) return -1
        return super.read().also { if (it >= 0) limit-- }
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (limit <= 0) return -1
        return super.read(b, off, minOf(len, limit)).also { if (it >= 0) limit -= it }
    }

    override fun skip(n: Long) = super.skip(minOf(n, limit.toLong())).also { limit -= it.toInt() }
}

/** CodedInputStream: CodedInput and MessageInput are its names in the builders, mb0 in the parser
 *  (a: checkLastTagWas). */
abstract class CodedInput(@JvmField val input: CodedInputStream)
abstract class MessageInput(input: CodedInputStream) : CodedInput(input)
class mb0(stream: InputStream) : MessageInput(CodedInputStream.newInstance(stream)) {
    @Throws(a82::class)
    fun a(value: Int) = try {
        input.checkLastTagWas(value)
    } catch (e: IOException) {
        throw a82(e.message)
    }
}

/** Reads fields to the end of [input]: [known] reads the ones its message names and answers
 *  false for the rest, which come back in their wire form. */
internal fun readFields(input: CodedInputStream, known: (Int) -> Boolean): ByteString {
    val unknown = ByteString.newOutput()
    val out = CodedOutputStream.newInstance(unknown)
    while (true) {
        val tag = input.readTag()
        if (tag == 0 || !known(tag) && !input.skipField(tag, out)) break
    }
    out.flush()
    return unknown.toByteString()
}

/** MessageLite (Message and BaseMessage in the builders), MessageLiteOrBuilder (MessageBuilderLite,
 *  MessageView) and AbstractMessageLite (v0: a is isInitialized; no field here is required). */
interface Message
interface BaseMessage
interface MessageBuilderLite
interface MessageView
abstract class v0 : Message, BaseMessage, MessageView {
    @JvmField var unknownFields: ByteString = ByteString.EMPTY

    open fun isInitialized() = true

    fun a() = isInitialized()
}

/** GeneratedMessageLite (LiteMessage in ProtoBuilder2) and its extension factories. */
interface LiteMessage
abstract class ExtensionMessage : v0(), LiteMessage {
    companion object {
        @JvmStatic
        fun withDefault(containing: Any?, defaultValue: Any?, messageDefault: Any?, number: Int, type: WireFormat.FieldType, singularType: Class<*>) =
            ExtensionField(containing, defaultValue, messageDefault, number, type, singularType)

        @JvmStatic
        fun message(containing: Any?, messageDefault: Any?, number: Int, type: WireFormat.FieldType, singularType: Class<*>) =
            ExtensionField(containing, messageDefault, messageDefault, number, type, singularType)
    }
}

/** WireFormat.FieldType as the extensions name it. */
object ProtoType {
    @JvmField val INT32 = WireFormat.FieldType.INT32
    @JvmField val MESSAGE = WireFormat.FieldType.MESSAGE
}

/** GeneratedExtension: a field [number] of the message whose default is [containingTypeDefault]. */
class ExtensionField(
    @JvmField val containingTypeDefault: Any?,
    @JvmField val defaultValue: Any?,
    @JvmField val messageDefault: Any?,
    @JvmField val number: Int,
    @JvmField val type: WireFormat.FieldType,
    @JvmField val singularType: Class<*>,
)

/** ExtensionRegistryLite (ExtensionRegistry, ExtensionLookup and ud1 are its names; ud1.b is the
 *  empty one): the extensions known to a parse, by containing message and field number. */
interface ExtensionLookup
open class ExtensionRegistry : ExtensionLookup {
    private val extensions = HashMap<Pair<Any?, Int>, ExtensionField>()

    fun add(extension: ExtensionField) {
        extensions[extension.containingTypeDefault to extension.number] = extension
    }

    fun find(containing: Any?, number: Int) = extensions[containing to number]
}
class ud1 : ExtensionRegistry() { companion object { @JvmField val b = ud1() } }

/** Parser: reads one message. */
fun interface MessageParser { fun parsePartialFrom(input: CodedInput, registry: ExtensionRegistry?): Any }

/** A kotlin-metadata message whose fields all stay in their wire form; no input gives the default
 *  instance. A read that fails throws a82 carrying what was read. */
open class WireMessage(input: CodedInput?) : ExtensionMessage() {
    init {
        if (input != null) {
            try {
                unknownFields = readFields(input.input) { false }
            } catch (e: IOException) {
                throw a82(e.message).also { it.l = this }
            }
        }
    }
}

/** The messages ProtoDelimitedParser reads: JvmProtoBuf's (ve2..df2) and ProtoBuf's (lz3..j14). */
class ve2(input: mb0) : WireMessage(input)
class we2(input: mb0) : WireMessage(input)
class ye2(input: mb0, registry: ud1?) : WireMessage(input)
class df2(input: mb0, registry: ud1?) : WireMessage(input)
class cf2(input: mb0) : WireMessage(input)
class lz3(input: mb0, registry: ud1?) : WireMessage(input)
class jz3(input: mb0, registry: ud1?) : WireMessage(input)
class iz3(input: mb0, registry: ud1?) : WireMessage(input)
class oz3(input: mb0, registry: ud1?) : WireMessage(input)
class pz3(input: mb0) : WireMessage(input)
class rz3(input: mb0, registry: ud1?) : WireMessage(input)
class tz3(input: mb0, registry: ud1?) : WireMessage(input)
class xz3(input: mb0, registry: ud1?) : WireMessage(input)
class zz3(input: mb0, registry: ud1?) : WireMessage(input)
class c04(input: mb0, registry: ud1?) : WireMessage(input)
class e04(input: mb0, registry: ud1?) : WireMessage(input)
class i04(input: mb0, registry: ud1?) : WireMessage(input)
class j04(input: mb0, registry: ud1?) : WireMessage(input)
class l04(input: mb0, registry: ud1?) : WireMessage(input)
class p04(input: mb0, registry: ud1?) : WireMessage(input)
class o04(input: mb0) : WireMessage(input)
class r04(input: mb0) : WireMessage(input)
class w04(input: mb0, registry: ud1?) : WireMessage(input)
class u04(input: mb0, registry: ud1?) : WireMessage(input)
class y04(input: mb0, registry: ud1?) : WireMessage(input)
class b14(input: mb0, registry: ud1?) : WireMessage(input)
class c14(input: mb0, registry: ud1?) : WireMessage(input)
class e14(input: mb0, registry: ud1?) : WireMessage(input)
class i14(input: mb0) : WireMessage(input)
class j14(input: mb0, registry: ud1?) : WireMessage(input)

/** The default instances of the messages that ModelExtensions extends (ProtoBuf.Package, Class,
 *  Constructor, Function, Property, ...) and of the extensions' value message. */
object DescriptorA { @JvmField val DEFAULT = WireMessage(null) }
object DescriptorB { @JvmField val DEFAULT = WireMessage(null) }
object DescriptorC { @JvmField val DEFAULT = WireMessage(null) }
object DescriptorD { @JvmField val DEFAULT = WireMessage(null) }
object DescriptorE { @JvmField val DEFAULT = WireMessage(null) }
object DescriptorF { @JvmField val DEFAULT = WireMessage(null) }
object DescriptorG { @JvmField val DEFAULT = WireMessage(null) }
object DescriptorH { @JvmField val DEFAULT = WireMessage(null) }
object DescriptorI { @JvmField val DEFAULT = WireMessage(null) }
class ExtensionValue(input: CodedInput?) : WireMessage(input) { companion object { @JvmField val DEFAULT = ExtensionValue(null) } }

/** A message-valued option; its builder merges options the way protobuf merges unknown fields. */
class Option(fields: ByteString) : ExtensionMessage() {
    init { unknownFields = fields }

    companion object {
        @JvmField val DEFAULT = Option(ByteString.EMPTY)
        /** The key TaskDispatcher's kind 9 stores its entry under. */
        @JvmField val key = Any()
    }
}
class OptionBuilder private constructor() {
    private var fields = ByteString.EMPTY

    fun merge(option: Option) = apply { fields = fields.concat(option.unknownFields) }

    fun build() = Option(fields)

    companion object { @JvmStatic fun newBuilder() = OptionBuilder() }
}

/** An enum value by its number; DefaultValues.DEFAULT is the first. */
data class ValueType(@JvmField val number: Int)
object DefaultValues { @JvmField val DEFAULT = ValueType(0) }

/** GeneratedMessageLite.Builder under ProtoBuilder's names. */
abstract class AbstractMessageBuilder {
    @JvmField var unknownFields: ByteString = ByteString.EMPTY

    abstract fun build(): Message

    abstract fun parseFrom(input: CodedInput, registry: ExtensionRegistry?): AbstractMessageBuilder

    abstract fun mergeFrom(message: ExtensionMessage): AbstractMessageBuilder
}

/** GeneratedMessageLite.Builder under ProtoBuilder2's names. */
abstract class MessageBuilder {
    @JvmField var unknownFields: ByteString = ByteString.EMPTY

    abstract fun build(): BaseMessage

    abstract fun mergeFromInput(input: MessageInput, registry: ExtensionLookup?): MessageBuilder

    abstract fun mergeMessage(message: LiteMessage): MessageBuilder
}

/** ProtoBuilder's two messages: a count (field 1, bit 1 of bits) and a value (field 2, bit 2), an
 *  Option message in OptionMessage and a ValueType enum in ValueMessage. */
class OptionMessage : ExtensionMessage {
    @JvmField var count = 0
    @JvmField var value: Option = Option.DEFAULT
    @JvmField var bits = 0

    private constructor()

    constructor(builder: AbstractMessageBuilder) {
        unknownFields = builder.unknownFields
    }

    @Throws(PartialMessageException::class)
    constructor(input: CodedInput, registry: ExtensionRegistry?) {
        val stream = input.input
        try {
            unknownFields = readFields(stream) { tag ->
                when (tag) {
                    8 -> { count = stream.readInt32(); bits = bits or 1; true }
                    18 -> { value = Option(stream.readBytes()); bits = bits or 2; true }
                    else -> false
                }
            }
        } catch (e: IOException) {
            throw PartialMessageException(e.message, this)
        }
    }

    companion object {
        @JvmField val DEFAULT = OptionMessage()
        @JvmField val PARSER = MessageParser { input, registry -> OptionMessage(input, registry) }
    }
}

class ValueMessage : ExtensionMessage {
    @JvmField var count = 0
    @JvmField var value: ValueType = DefaultValues.DEFAULT
    @JvmField var bits = 0

    private constructor()

    constructor(builder: AbstractMessageBuilder) {
        unknownFields = builder.unknownFields
    }

    @Throws(PartialMessageException::class)
    constructor(input: CodedInput) {
        val stream = input.input
        try {
            unknownFields = readFields(stream) { tag ->
                when (tag) {
                    8 -> { count = stream.readInt32(); bits = bits or 1; true }
                    16 -> { value = ValueType(stream.readEnum()); bits = bits or 2; true }
                    else -> false
                }
            }
        } catch (e: IOException) {
            throw PartialMessageException(e.message, this)
        }
    }

    companion object {
        @JvmField val DEFAULT = ValueMessage()
        @JvmField val PARSER = MessageParser { input, _ -> ValueMessage(input) }
    }
}

/** ProtoBuilder2's messages (JvmMethodSignature and JvmFieldSignature): two optional ints, fields 1
 *  and 2, with bits 1 and 2 of presenceBits. */
abstract class TwoIntMessage : ExtensionMessage {
    @JvmField var first = 0
    @JvmField var second = 0
    @JvmField var presenceBits = 0

    constructor()

    constructor(builder: MessageBuilder) {
        unknownFields = builder.unknownFields
    }

    constructor(input: MessageInput) {
        val stream = input.input
        try {
            unknownFields = readFields(stream) { tag ->
                when (tag) {
                    8 -> { first = stream.readInt32(); presenceBits = presenceBits or 1; true }
                    16 -> { second = stream.readInt32(); presenceBits = presenceBits or 2; true }
                    else -> false
                }
            }
        } catch (e: IOException) {
            throw ProtoParseException(e.message, this)
        }
    }
}

class PrimaryMessage : TwoIntMessage {
    private constructor()
    constructor(builder: MessageBuilder) : super(builder)
    @Throws(ProtoParseException::class) constructor(input: MessageInput) : super(input)

    companion object {
        @JvmField val DEFAULT = PrimaryMessage()
        @JvmField val PARSER = MessageParser { input, _ -> PrimaryMessage(input as MessageInput) }
    }
}

class SecondaryMessage : TwoIntMessage {
    private constructor()
    constructor(builder: MessageBuilder) : super(builder)
    @Throws(ProtoParseException::class) constructor(input: MessageInput) : super(input)

    companion object {
        @JvmField val DEFAULT = SecondaryMessage()
        @JvmField val PARSER = MessageParser { input, _ -> SecondaryMessage(input as MessageInput) }
    }
}
