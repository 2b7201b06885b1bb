// Stand-ins for Kotlin standard-library helpers under the R8 names the decompiled UI uses
// (kotlin.jvm.internal.Ref.IntRef, emptyMap, listOf, mapOf, Pair, ...), each handing on to the
// standard library.
package unnamed

import kotlinx.coroutines.launch as launchWith

/** Ref.IntRef. */
class q64 { @JvmField var l = 0 }

/** The empty map. */
object v81 { @JvmField val l: Map<Any?, Any?> = emptyMap() }

/** kotlin.jvm.internal.Lambda under its names. */
abstract class Lambda(private val arity: Int) { fun getArity() = arity }
abstract class AbstractLambda(arity: Int) : Lambda(arity)
abstract class BaseLambda(arity: Int) : Lambda(arity)

/** Data-class hashCode codegen: 31 * (31 * base + value) style mixing. */
object CodegenHelpers {
    @JvmStatic fun mixHash(value: Int, base: Int, factor: Int) = (base + Integer.hashCode(value)) * factor
    /** An unexpected value in an exhaustive when. */
    @JvmStatic fun unexpected(value: Any?): RuntimeException = IllegalStateException("Unexpected value: $value")
}

/** kotlin.Pair as the Java copies build it. */
data class co3(@JvmField val first: Any?, @JvmField val second: Any?)

/** CollectionsKt, R8-merged: G is listOf(element), H listOf(elements). */
object t40 {
    /** throwIndexOverflow. */
    @JvmStatic fun R(): Nothing = throw ArithmeticException("Index overflow has happened.")
    @JvmStatic fun G(element: Any?): List<Any?> = listOf(element)
    @JvmStatic fun <T> H(vararg elements: T): List<T> = elements.asList()
    /** kotlinx.coroutines' launch with its default mask (merged in). */
    @JvmStatic fun E(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
                     block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask: Int): uv4 = LaunchedJob(StringUtils.launch(scope, context, start, block, mask))
    /** scope.launch(dispatcher, start) { block } (merged in). */
    @JvmStatic fun D(scope: kotlinx.coroutines.CoroutineScope, dispatcher: Any?, start: kotlinx.coroutines.CoroutineStart, block: Any?): uv4 =
        LaunchedJob(kotlinx.coroutines.CoroutineScope(scope.coroutineContext + ((dispatcher as? kotlin.coroutines.CoroutineContext) ?: kotlin.coroutines.EmptyCoroutineContext))
            .launchWith(start = start) { runSuspendBlock(block, this) })
}

/** MapsKt, R8-merged: S is mapOf(pairs), T is plus. */
object p43 {
    @JvmStatic fun Q(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)
    @JvmStatic fun S(vararg pairs: co3): Map<Any?, Any?> = pairs.associate { it.first to it.second }
    @JvmStatic fun T(map: Map<*, *>, other: Map<*, *>): LinkedHashMap<Any?, Any?> = LinkedHashMap<Any?, Any?>(map).apply { putAll(other) }
    @JvmStatic fun Y(map: Map<*, *>): Map<Any?, Any?> = map.toMap()
}

/** Kotlin's rendering of a lambda or adapted function reference: the function type its class
 *  implements first, without the kotlin.jvm.functions package. */
class StringRenderer private constructor() {
    fun render(function: Any): String = function.javaClass.genericInterfaces[0].toString().removePrefix("kotlin.jvm.functions.")

    companion object { @JvmField val DEFAULT = StringRenderer() }
}

/** kotlin.collections.EmptySet. */
object a91 : Set<Any?> by emptySet() { @JvmField val l: a91 = this }

/** kotlin.collections under R8 names: toList (O0), addAll (b0), firstOrNull (k0), plus (v0),
 *  lastOrNull (r0), first (i0), drop (e0); z0 clears a focus manager's focus (merged in). */
object tb0 {
    @JvmStatic fun G0(items: List<*>): Any? = items.singleOrNull()
    @JvmStatic fun O0(items: Iterable<*>): List<Any?> = items.toList()
    @JvmStatic fun b0(target: MutableCollection<Any?>, items: Iterable<*>) = target.addAll(items)
    @JvmStatic fun k0(items: Iterable<*>): Any? = items.firstOrNull()
    @JvmStatic fun v0(a: Collection<*>, b: Iterable<*>): List<Any?> = a + b
    @JvmStatic fun r0(items: List<*>): Any? = items.lastOrNull()
    @JvmStatic fun i0(items: List<*>): Any? = items.first()
    @JvmStatic fun e0(n: Int, items: Iterable<*>): List<Any?> = items.drop(n)
    @JvmStatic fun z0(focus: Any?) { (focus as? FocusController)?.clearFocus(false) }
}

/** kotlin.text: take (L0) and trimStart(char) (O0). */
object hy4 {
    @JvmStatic fun L0(text: String, n: Int): String = text.take(n)
    @JvmStatic fun O0(text: String, c: Char): String = text.trimStart(c)
    @JvmStatic fun n0(text: Any?): Boolean = (text as CharSequence).isBlank()
    @JvmStatic fun M0(text: String): CharSequence = text.trim()
}

/** kotlin.text's replace(text, old, new). */
object oy4 {
    @JvmStatic fun W(text: String, old: String, new: String): String = text.replace(old, new)
}

/** collectionSizeOrDefault. */
object ub0 {
    @JvmStatic fun Y(items: Iterable<*>, default: Int): Int = (items as? Collection<*>)?.size ?: default
}

/** IntProgressionIterator with its hasNext field (n). */
class d62(first: Int, private val last: Int) : IntIterator() {
    @JvmField var n = first <= last
    private var next = first
    override fun hasNext() = n
    override fun nextInt(): Int {
        if (!n) throw NoSuchElementException()
        val value = next
        if (value == last) n = false else next++
        return value
    }
}

/** The range first until end, whose iterator is a d62. */
class IntUntil(private val first: Int, private val end: Int) : Iterable<Int> {
    override fun iterator(): IntIterator = d62(first, end - 1)
}

/** ResultKt: C throwOnFailure. */
object fm2 {
    @JvmStatic fun C(result: Any?) = ResultHelpers.throwOnFailure(result)
}

// --- The copies of kotlin.ranges, kotlin.sequences and MapBuilder's entry (IntProgression,
// IntRange, DropSequence, SkippingIndexedIterator, BackingMapEntry) ---

/** KMappedMarker: a Kotlin collection type seen from Java. */
interface Progression

/** ClosedRange. */
interface ClosedRange {
    fun getStart(): Comparable<*>
    fun getEndInclusive(): Comparable<*>
    fun isEmpty(): Boolean
}

/** IntProgressionIterator: first, first + step, ... up to the last element. */
class StepIterator(first: Int, private val last: Int, private val step: Int) : IntIterator() {
    @JvmField var hasMore = if (step > 0) first <= last else first >= last
    private var next = if (hasMore) first else last

    override fun hasNext() = hasMore

    override fun nextInt(): Int {
        val value = next
        if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            next += step
        }
        return value
    }
}

object Ranges {
    /** Compose's Rect(offset, size), offset and size packed float pairs (merged in). */
    @JvmStatic fun of(offset: Long, size: Long): Rect {
        val left = java.lang.Float.intBitsToFloat((offset ushr 32).toInt())
        val top = java.lang.Float.intBitsToFloat(offset.toInt())
        return Rect(left, top, left + java.lang.Float.intBitsToFloat((size ushr 32).toInt()), top + java.lang.Float.intBitsToFloat(size.toInt()))
    }
    /** WorkSpec.generationalId() (a merged helper of this class). */
    @JvmStatic fun generationalId(record: WorkSpecRecord) = GenerationalId(record.id, record.generation)
    private fun mod(a: Int, b: Int) = (a % b + b) % b
    private fun differenceModulo(a: Int, b: Int, c: Int) = mod(mod(a, c) - mod(b, c), c)
    /** Invalidates a deactivated subscriber (merged in): it holds nothing to release here. */
    @JvmStatic fun invalidate(state: SubscriptionState) {}

    /** The last element of the progression from [start] towards [end] by [step]. */
    @JvmStatic fun lastElement(start: Int, end: Int, step: Int): Int = when {
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
    /** invalidateSemantics of a node (a merged helper): marks the node. */
    @JvmStatic fun invalidateSemantics(node: ModifierNode) = node.invalidate()
}

/** Sequence, and DropTakeSequence's drop. */
interface ElementSequence : Sequence<Any?>
interface Counted { fun drop(n: Int): ElementSequence }

/** IndexedValue. */
data class IndexedItem(@JvmField val index: Int, @JvmField val value: Any?)

object IndexErrors {
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** MapBuilder's arrays: keys and values by index, [modCount] counting changes. */
class BackingMap(capacity: Int) {
    @JvmField var keys: Array<Any?> = arrayOfNulls(capacity)
    @JvmField var values: Array<Any?>? = null
    @JvmField var modCount = 0
    @JvmField var isReadOnly = false

    fun ensureMutable() { if (isReadOnly) throw UnsupportedOperationException() }
}

/** KMutableMap.Entry. */
interface MappedEntry

/** EmptyList. */
object EmptyList : List<Any?> by emptyList()

/** Comparisons.compareValues: nulls first. */
object Comparisons {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int = kotlin.comparisons.compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
}
