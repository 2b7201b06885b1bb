// Stand-in for kotlinx.serialization's serializer lookup by type (serializerByTypeImpl and its
// caches) under the names of ComposeHelpers' copy of it: the built-in collection, map, pair and
// triple serializers, the polymorphic one for interfaces, the compiled-serializer lookup and the
// type and module names it walks. Each serializer hands on to the real kotlinx-serialization one.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)

package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.serializerOrNull

/** A SerializerBase handing on to a real serializer. */
open class SerializerBaseOf(inner: KSerializer<*>) : SerializerBase {
    @Suppress("UNCHECKED_CAST")
    private val inner = inner as KSerializer<Any?>
    override val descriptor: Descriptor = object : Descriptor, SerialDescriptor by inner.descriptor {}
    override fun childSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun deserialize(decoder: Decoder): Any? = inner.deserialize(decoder)
    override fun serialize(encoder: Encoder, value: Any?) = inner.serialize(encoder, value)
}

/** List (kind 0) and set (1 HashSet, 2 LinkedHashSet) serializers. */
class CollectionSerializers(element: SerializerBase, kind: Byte) :
    SerializerBaseOf(if (kind.toInt() == 0) ListSerializer(element) else SetSerializer(element))
/** HashMap (kind 0) and LinkedHashMap (1) serializers. */
class MapSerializers(key: SerializerBase, value: SerializerBase, @Suppress("UNUSED_PARAMETER") kind: Byte) : SerializerBaseOf(MapSerializer(key, value))
/** Map.Entry (kind 0) and Pair (1) serializers. */
class PairLikeSerializer(first: SerializerBase, second: SerializerBase, kind: Byte) :
    SerializerBaseOf(if (kind.toInt() == 0) MapEntrySerializer(first, second) else PairSerializer(first, second))
class TripleLikeSerializer(a: SerializerBase, b: SerializerBase, c: SerializerBase) : SerializerBaseOf(TripleSerializer(a, b, c))
/** PolymorphicSerializer of an interface. */
class InterfaceSerializer(type: ClassRef) : SerializerBaseOf(PolymorphicSerializer(type.kclass))

/** kotlin.Triple as the shrunk code names it (ValuePair is kotlin.Pair). */
class ValueTriple(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)

object CommonDefaults {
    @JvmField val TOP_SPACING: TopSpacing = Arr("Top")
    @JvmField val START_SPACING: StartSpacing = Arr("Start")
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun arraySerializer(element: ClassRef, serializer: SerializerBase): SerializerBase =
        SerializerBaseOf(ArraySerializer(element.kclass as KClass<Any>, serializer as KSerializer<Any?>))
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun nullable(serializer: SerializerBase): SerializerBase = SerializerBaseOf((serializer as KSerializer<Any>).nullable)
}

/** The serializer the plugin compiled for a class (with type-argument serializers), if any. */
object SerializerLookup {
    @JvmStatic fun compiledSerializer(type: ClassRef, vararg arguments: SerializerBase): SerializerBase? =
        type.kclass.serializerOrNull()?.let { SerializerBaseOf(it) }
}
object PrimitiveSerializers {
    @JvmField val BUILTINS: Map<ClassRef, SerializerBase> = mapOf(
        ClassRef(String::class) to SerializerBaseOf(String.serializer()), ClassRef(Int::class) to SerializerBaseOf(Int.serializer()),
        ClassRef(Long::class) to SerializerBaseOf(Long.serializer()), ClassRef(Boolean::class) to SerializerBaseOf(Boolean.serializer()),
        ClassRef(Double::class) to SerializerBaseOf(Double.serializer()),
    )
}

/** The lookup's caches: they keep nothing, so every lookup computes its serializer. */
class SerializerRegistry {
    fun serializerFor(type: ClassRef): SerializerBase? = null
    fun parametrizedSerializerFor(type: ClassRef, arguments: List<*>): Any? = FailureResult(SerializationException("not cached"))
}
object RegistryHolder {
    @JvmField val SERIALIZERS = SerializerRegistry()
    @JvmField val NULLABLE_SERIALIZERS = SerializerRegistry()
    @JvmField val PARAMETRIZED_SERIALIZERS = SerializerRegistry()
    @JvmField val NULLABLE_PARAMETRIZED_SERIALIZERS = SerializerRegistry()
}
class TypeKey(@JvmField val type: ClassRef)
class SerializerCache(@JvmField val type: TypeKey)
object CacheHolder { @JvmField val CACHE: MutableMap<TypeKey, SerializerCache> = java.util.concurrent.ConcurrentHashMap() }
object CacheFactory { @JvmStatic fun create(type: TypeKey) = SerializerCache(type) }

/** KType and its type arguments; the serializers module (contextual and provided serializers). */
/** A KType as a TypeRef. */
class KTypeRef(@JvmField val type: kotlin.reflect.KType) : TypeRef {
    override fun isMarkedNullable() = type.isMarkedNullable
    override fun getArguments(): List<TypeArgument> = type.arguments.map { TypeArgument(it.type?.let(::KTypeRef)) }
}
class TypeArgument(@JvmField val type: TypeRef?)
interface SerializerProvider { fun invoke(arguments: List<*>): Any? }
class TypeMapper(@JvmField val skipParametrizedCache: Boolean, @JvmField val providers: Map<ClassRef, SerializerProvider>) {
    companion object {
        @JvmStatic fun getContextual(mapper: TypeMapper, type: ClassRef): SerializerBase? = null
    }
}
/** The element class of an array type (kind 0). */
class ElementClassifier(private val arguments: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler2 {
    override fun g(): Any? = SemanticsUtils.classOf(arguments[0] as TypeRef)
}
object Messages { @JvmStatic fun failWith(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value) }
object CollectionSizes { @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int) = (items as? Collection<*>)?.size ?: default }

/** The semantics and reflection helpers merged with the lookup's class helpers. */
object SemanticsUtils {
    @JvmStatic fun classOf(type: TypeRef): ClassRef =
        if (type is ClassTypeRef) ClassRef(type.type.kotlin) else ClassRef((type as KTypeRef).type.classifier as KClass<*>)
    @JvmStatic fun javaClassOf(type: ClassRef): Class<*> = type.kclass.java
    @JvmStatic fun serializerNotFound(type: ClassRef): Nothing = throw SerializationException("Serializer for class '${type.kclass.simpleName}' is not found.")
    @JvmStatic fun isRoot(node: SemanticsTreeNode) = false
    @JvmStatic fun roundToIntRect(r: BoundsRect) = PixelBounds(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom))
}
