// Stand-ins for the library lambdas R8 merged into TaskDispatcher beside the app's (a category's
// id, the category table's count and delete, the icon paths): AppSearch's search results and
// their conversion to app-function metadata (kind 3), a sink mark (15), a device-kind check
// (13), and the types the other kinds cast to and drop. No job reaches them.
package unnamed

import android.content.Context

class VariantKey
interface Item
interface Signal
interface Watcher
interface Closer { fun close() }
interface OutputTarget
object SinkUtils { @JvmStatic fun mark(target: OutputTarget, value: Int) {} }

/** A function list's metadata. */
class FunctionMetadata(@JvmField val functions: List<*>)

/** An AppSearch result and its GenericDocument: its id, its string properties and its
 *  conversion to a document class. */
interface SearchHit { fun getDocument(): ResultDocument }
class DocumentBase(@JvmField val id: String)
open class ResultDocument(@JvmField val base: DocumentBase, private val properties: Map<String, Any?>) {
    fun getPropertyString(name: String): String? = properties[name] as String?
    fun toDocumentClass(documentClass: Class<*>, registry: Any?): Any? =
        documentClass.getConstructor(List::class.java).newInstance(properties["functions"] as List<*>? ?: emptyList<Any?>())
}
object Serializers { @JvmField val registry = Any() }
/** Kotlin's class references: a class's simple name. */
object KotlinClasses { @JvmField val factory = KotlinClassFactory() }
class KotlinClassFactory { fun classOf(c: Class<*>) = KotlinClassName(c.simpleName) }
class KotlinClassName(private val name: String) { fun simpleName() = name }

/** An entry that kind 9 puts into a builder. */
class Entry(@JvmField val kind: Int, @JvmField val value: Any?, @Suppress("UNUSED_PARAMETER") tag: Byte)

/** A modifier node that reads composition locals, and the local of the Context. */
interface LocalConsumer
object CompositionLocals { @JvmField val context: LocalKey = object : LocalKey {} }
object LocalReader { @JvmStatic fun read(consumer: LocalConsumer, key: LocalKey): Any? = (consumer as ContextConsumer).getContext() }
interface ContextConsumer : LocalConsumer { fun getContext(): Context }
class Devices private constructor() { companion object { @JvmField val INSTANCE = Devices() } }
class TvFeature private constructor() { companion object { @JvmField val DEFAULT = TvFeature() } }
class PhoneFeature private constructor() { companion object { @JvmField val DEFAULT = PhoneFeature() } }
