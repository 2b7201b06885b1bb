// Stand-ins for kotlinx.serialization under the names the event serializers use: the plain names
// of RuleCreatedSerializer (SerializerBase, Descriptor, Decoder, StructEncoder, ...) and the
// shrunk ones of RuleActiveChangedSerializer (jh2 KSerializer, nq1 GeneratedSerializer, gn4
// SerialDescriptor, wt3 PluginGeneratedSerialDescriptor, ct0/bg0 Decoder/CompositeDecoder, b91/cg0
// Encoder/CompositeEncoder, ay4/bw String/Boolean serializers, jx3/hx3 PrimitiveSerialDescriptor and
// PrimitiveKind, bi5 UnknownFieldException, nn4 @Serializable, jn2 throwMissingFieldException), plus
// SealedClassSerializer and the class references it takes; and the names of the library copies
// BooleanArraySerializer and SparseArraySurrogateSerializer (PrimitiveArrayCodec, StructuredSerializer,
// TypeDescriptor, DescriptorBuilder, InputDecoder/ElementDecoder, OutputEncoder/ElementEncoder, ...). Each hands on to the real
// kotlinx-serialization-core; the decoders and encoders wrap the real ones.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class, SealedSerializationApi::class)

package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.SealedClassSerializer as RealSealedClassSerializer
import kotlinx.serialization.encoding.Decoder as KDecoder
import kotlinx.serialization.encoding.Encoder as KEncoder

/** A KSerializer of any value, as the Java serializers hold them. */
interface EventSerializer : KSerializer<Any?>

interface Serializer : EventSerializer

/** A real serializer under the names above. */
open class SerializerOf(serializer: KSerializer<*>) : Serializer, KSerializer<Any?> by serializer.anyValue()

@Suppress("UNCHECKED_CAST")
private fun KSerializer<*>.anyValue() = this as KSerializer<Any?>

object StringSerializer : SerializerOf(String.serializer())

object LongSerializer : SerializerOf(Long.serializer())

object BooleanSerializer : SerializerOf(Boolean.serializer())

/** GeneratedSerializer with its own decoder and encoder types. */
interface SerializerBase : Serializer, GeneratedSerializer<Any?> {
    override val descriptor: Descriptor

    fun deserialize(decoder: Decoder): Any?

    fun serialize(encoder: Encoder, value: Any?)

    override fun deserialize(decoder: KDecoder): Any? = deserialize(DecoderOf.of(decoder) as Decoder)

    override fun serialize(encoder: KEncoder, value: Any?) = serialize(EncoderOf.of(encoder) as Encoder, value)
}

/** KSerializer: b deserializes, d serializes, e is the descriptor (h62 is the Int one). */
interface jh2 : Serializer {
    fun b(decoder: ct0): Any?

    fun d(encoder: b91, value: Any?)

    fun e(): gn4

    override val descriptor: SerialDescriptor get() = e()

    override fun deserialize(decoder: KDecoder): Any? = b(DecoderOf.of(decoder))

    override fun serialize(encoder: KEncoder, value: Any?) = d(EncoderOf.of(encoder), value)
}

/** GeneratedSerializer: a lists the element serializers. */
interface nq1 : jh2, GeneratedSerializer<Any?> {
    fun a(): Array<jh2>

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = a() as Array<KSerializer<*>>
}

/** A real serializer as a jh2. */
class Jh2Of(private val serializer: KSerializer<*>) : jh2 {
    override val descriptor get() = serializer.descriptor

    override fun b(decoder: ct0): Any? = serializer.deserialize(decoder)

    override fun d(encoder: b91, value: Any?) = serializer.anyValue().serialize(encoder, value)

    override fun e(): gn4 = DescriptorOf(serializer.descriptor)
}

object ay4 {
    @JvmField
    val a: jh2 = Jh2Of(String.serializer())
}

object bw {
    @JvmField
    val a: jh2 = Jh2Of(Boolean.serializer())
}

interface Descriptor : SerialDescriptor

interface gn4 : SerialDescriptor {
    /** elementsCount, getElementAnnotations, kind and getElementName under their R8 names. */
    fun c(): Int = elementsCount
    fun g(index: Int): List<Annotation> = getElementAnnotations(index)
    fun p(): SerialKind = kind
    fun d(index: Int): String = getElementName(index)
}

private class DescriptorOf(descriptor: SerialDescriptor) : gn4, SerialDescriptor by descriptor

/** PrimitiveSerialDescriptor: a named descriptor of one primitive kind, with no elements. */
class jx3(override val serialName: String, override val kind: PrimitiveKind) : gn4 {
    override val elementsCount get() = 0

    override fun getElementName(index: Int): String = noElements()

    override fun getElementIndex(name: String): Int = noElements()

    override fun getElementAnnotations(index: Int): List<Annotation> = noElements()

    override fun getElementDescriptor(index: Int): SerialDescriptor = noElements()

    override fun isElementOptional(index: Int): Boolean = noElements()

    private fun noElements(): Nothing = error("Primitive descriptor $serialName does not have elements")
}

/** PrimitiveKind: k is INT. */
object hx3 {
    @JvmField
    val k: PrimitiveKind = PrimitiveKind.INT
}

/**
 * The class descriptor that the compiler plugin builds: addElement (k) names the next element;
 * an element's own descriptor is that of its serializer in [serializer]'s childSerializers.
 */
open class wt3(
    override val serialName: String,
    private val serializer: GeneratedSerializer<*>?,
    override val elementsCount: Int,
) : gn4, Descriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = BooleanArray(elementsCount)

    fun addElement(name: String, isOptional: Boolean) {
        optional[names.size] = isOptional
        names += name
    }

    fun k(name: String, isOptional: Boolean) = addElement(name, isOptional)

    override val kind: SerialKind get() = StructureKind.CLASS

    override fun getElementName(index: Int) = names[index]

    override fun getElementIndex(name: String) = names.indexOf(name).takeIf { it >= 0 } ?: CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int) = serializer!!.childSerializers()[index].descriptor

    override fun isElementOptional(index: Int) = optional[index]

    override fun toString() = names.joinToString(", ", "$serialName(", ")")
}

class GeneratedDescriptor(serialName: String, serializer: SerializerBase?, elementsCount: Int) :
    wt3(serialName, serializer, elementsCount)

interface Decoder : KDecoder {
    override fun beginStructure(descriptor: SerialDescriptor): StructDecoder
}

interface StructDecoder : CompositeDecoder

/** Decoder: c begins a structure, s reads an Int. */
interface ct0 : KDecoder {
    fun c(descriptor: SerialDescriptor): bg0 = beginStructure(descriptor) as bg0

    fun s(): Int = decodeInt()
}

/** CompositeDecoder: k is the next element index, r and u read a String and a Boolean, a ends. */
interface bg0 : CompositeDecoder {
    fun k(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)

    fun r(descriptor: SerialDescriptor, index: Int): String = decodeStringElement(descriptor, index)

    fun u(descriptor: SerialDescriptor, index: Int): Boolean = decodeBooleanElement(descriptor, index)

    fun a(descriptor: SerialDescriptor) = endStructure(descriptor)
}

interface Encoder : KEncoder {
    override fun beginStructure(descriptor: SerialDescriptor): StructEncoder
}

interface StructEncoder : CompositeEncoder {
    fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor) = encodeIntElement(descriptor, index, value)
}

/** Encoder: c begins a structure, s writes an Int. */
interface b91 : KEncoder {
    fun c(descriptor: SerialDescriptor): cg0 = beginStructure(descriptor) as cg0

    fun s(value: Int) = encodeInt(value)
}

/** CompositeEncoder: p and q write a String and a Boolean element, a ends. */
interface cg0 : CompositeEncoder {
    fun p(descriptor: SerialDescriptor, index: Int, value: String) = encodeStringElement(descriptor, index, value)

    fun q(descriptor: SerialDescriptor, index: Int, value: Boolean) = encodeBooleanElement(descriptor, index, value)

    fun a(descriptor: SerialDescriptor) = endStructure(descriptor)
}

/** A real decoder under every decoder name above. */
class DecoderOf private constructor(private val decoder: KDecoder) : Decoder, ct0, InputDecoder, KDecoder by decoder {
    override fun beginStructure(descriptor: SerialDescriptor): StructDecoder = StructDecoderOf(decoder.beginStructure(descriptor))

    companion object {
        fun of(decoder: KDecoder) = decoder as? DecoderOf ?: DecoderOf(decoder)
    }
}

private class StructDecoderOf(decoder: CompositeDecoder) : StructDecoder, bg0, ElementDecoder, CompositeDecoder by decoder

/** A real encoder under every encoder name above. */
class EncoderOf private constructor(private val encoder: KEncoder) : Encoder, b91, OutputEncoder, KEncoder by encoder {
    override fun beginStructure(descriptor: SerialDescriptor): StructEncoder = StructEncoderOf(encoder.beginStructure(descriptor))

    companion object {
        fun of(encoder: KEncoder) = encoder as? EncoderOf ?: EncoderOf(encoder)
    }
}

private class StructEncoderOf(encoder: CompositeEncoder) : StructEncoder, cg0, ElementEncoder, CompositeEncoder by encoder

/** The @Serializable mark on classes whose serializers are written out by hand. */
@Target(AnnotationTarget.CLASS)
annotation class nn4

object jn2 {
    @JvmStatic
    fun O(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) = throwMissingFieldException(seen, goldenMask, descriptor)
}

open class UnknownFieldException(index: Int) : SerializationException("An unknown field for index $index")

class bi5(index: Int) : UnknownFieldException(index)

/** A KClass, as the sealed serializer takes its classes. */
class ClassReference(@JvmField val kClass: KClass<*>)

/** Kotlin's ReflectionFactory: the KClass of a Java class. */
open class SerializerFactory {
    fun classOf(type: Class<*>) = ClassReference(type.kotlin)
}

object SerializerFactories : SerializerFactory()

/** The real SealedClassSerializer over the given subclasses and their serializers (its public
 *  constructor keeps no class annotations; the caller passes none). */
@Suppress("UNCHECKED_CAST")
class SealedClassSerializer(
    serialName: String,
    baseClass: ClassReference,
    subclasses: Array<ClassReference>,
    serializers: Array<EventSerializer>,
    annotations: Array<Annotation>,
) : EventSerializer, KSerializer<Any?> by RealSealedClassSerializer(
    serialName,
    baseClass.kClass as KClass<Any>,
    subclasses.map { it.kClass as KClass<out Any> }.toTypedArray(),
    serializers as Array<KSerializer<out Any>>,
).anyValue()

/** One name for two library types: kotlin's FunctionBase in TypedKey (getKind is the arity) and
 *  SerialDescriptor in SparseArraySurrogateSerializer, whose DescriptorBuilder holds the real one. */
interface TypeDescriptor {
    fun getKind(): Int = 0
}

private val TypeDescriptor.serial: SerialDescriptor get() = (this as DescriptorBuilder).serial

/** ClassSerialDescriptorBuilder: a class's descriptor, its elements named in order; an element's
 *  descriptor is that of the serializer's child serializer at its index. */
class DescriptorBuilder(serialName: String, serializer: StructuredSerializer, elementsCount: Int) : TypeDescriptor {
    @JvmField
    val serial: SerialDescriptor = object : wt3(serialName, null, elementsCount) {
        override fun getElementDescriptor(index: Int) = serializer.childSerializers()[index].descriptor
    }

    fun addElement(name: String, isOptional: Boolean) = (serial as wt3).addElement(name, isOptional)
}

/** GeneratedSerializer under SparseArraySurrogateSerializer's names. */
interface StructuredSerializer {
    fun getDescriptor(): TypeDescriptor

    fun typeSerializers(): Array<KSerializer<*>>

    fun childSerializers(): Array<KSerializer<*>>

    fun serialize(encoder: OutputEncoder, value: Any?)

    fun deserialize(decoder: InputDecoder): Any?
}

/** Encoder, CompositeEncoder, Decoder and CompositeDecoder as SparseArraySurrogateSerializer calls
 *  them, with its TypeDescriptor where the library takes the SerialDescriptor. */
interface OutputEncoder : KEncoder {
    fun beginStructure(descriptor: TypeDescriptor) = beginStructure(descriptor.serial) as ElementEncoder
}

@Suppress("UNCHECKED_CAST")
interface ElementEncoder : CompositeEncoder {
    fun encodeSerializableElement(descriptor: TypeDescriptor, index: Int, serializer: KSerializer<*>, value: Any?) =
        encodeSerializableElement(descriptor.serial, index, serializer as KSerializer<Any?>, value)

    fun endStructure(descriptor: TypeDescriptor) = endStructure(descriptor.serial)
}

interface InputDecoder : KDecoder {
    fun beginStructure(descriptor: TypeDescriptor) = beginStructure(descriptor.serial) as ElementDecoder
}

@Suppress("UNCHECKED_CAST")
interface ElementDecoder : CompositeDecoder {
    fun decodeElementIndex(descriptor: TypeDescriptor) = decodeElementIndex(descriptor.serial)

    fun decodeSerializableElement(descriptor: TypeDescriptor, index: Int, serializer: KSerializer<*>, previous: Any?): Any? =
        decodeSerializableElement(descriptor.serial, index, serializer as KSerializer<Any?>, previous)

    fun endStructure(descriptor: TypeDescriptor) = endStructure(descriptor.serial)
}

class UnknownElementException(index: Int) : UnknownFieldException(index)

/** ArrayListSerializer (kind 0 of an R8-merged collection serializer). */
@Suppress("UNCHECKED_CAST")
class ListElementSerializer(element: KSerializer<*>, kind: Byte) : KSerializer<Any?> by ListSerializer(element) as KSerializer<Any?>

/** androidx.savedstate's SparseArray surrogate: a SparseArray's keys and values as two lists; seen
 *  marks which were read, and both must be. childSerializers[0] is the keys' serializer. */
class SparseArraySurrogate<T>(seen: Int, @JvmField val keys: List<Int>?, @JvmField val values: List<T>?) {
    init {
        if (seen and 3 != 3) {
            val missing = listOf("keys", "values").filterIndexed { i, _ -> seen shr i and 1 == 0 }
            throw MissingFieldException(missing, "androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate")
        }
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { ListSerializer(Int.serializer()) }, null)
    }
}

/** PrimitiveArraySerializer under BooleanArraySerializer's names: an array's size and one element
 *  read into its builder; the descriptor is that of an array of the element. */
abstract class PrimitiveArrayCodec(element: KSerializer<*>) {
    @JvmField
    val descriptor: SerialDescriptor = object : SerialDescriptor by listSerialDescriptor(element.descriptor) {
        override val serialName = element.descriptor.serialName + "Array"
    }

    abstract fun getSize(array: Any?): Int

    abstract fun readElement(decoder: ElementDecoder, index: Int, builder: Any?)
}

/** BooleanArrayBuilder: the array read so far, its first [position] entries in use. */
class BooleanBuilder(@JvmField var buffer: BooleanArray) {
    @JvmField var position = buffer.size
}

/** PrimitiveArrayBuilder.ensureCapacity: room for one more element, the buffer at least doubling. */
object ArrayHelpers {
    @JvmStatic
    fun ensureCapacity(builder: BooleanBuilder) {
        val required = builder.position + 1
        if (builder.buffer.size < required) builder.buffer = builder.buffer.copyOf(maxOf(required, builder.buffer.size * 2))
    }
}

/** The object serializer that kotlinx serves publicly (kotlin.Unit's). */
object ObjectSerializers {
    @JvmField val INSTANCE: KSerializer<Unit> = Unit.serializer()
}
