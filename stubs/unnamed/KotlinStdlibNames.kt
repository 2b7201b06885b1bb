// Stand-ins for Kotlin standard-library helpers under the R8 names the decompiled UI uses
// (kotlin.jvm.internal.Ref.IntRef, emptyMap, listOf, mapOf, Pair, ...), each handing on to the
// standard library.
package unnamed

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
}

/** kotlin.Pair as the Java copies build it. */
data class co3(@JvmField val first: Any?, @JvmField val second: Any?)

/** CollectionsKt, R8-merged: G is listOf(element), H listOf(elements). */
object t40 {
    @JvmStatic fun G(element: Any?): List<Any?> = listOf(element)
    @JvmStatic fun H(vararg elements: Any?): List<Any?> = elements.asList()
}

/** MapsKt, R8-merged: S is mapOf(pairs), T is plus. */
object p43 {
    @JvmStatic fun S(vararg pairs: co3): Map<Any?, Any?> = pairs.associate { it.first to it.second }
    @JvmStatic fun T(map: Map<*, *>, other: Map<*, *>): LinkedHashMap<Any?, Any?> = LinkedHashMap<Any?, Any?>(map).apply { putAll(other) }
}

/** Kotlin's rendering of a lambda or adapted function reference: the function type its class
 *  implements first, without the kotlin.jvm.functions package. */
class StringRenderer private constructor() {
    fun render(function: Any): String = function.javaClass.genericInterfaces[0].toString().removePrefix("kotlin.jvm.functions.")

    companion object { @JvmField val DEFAULT = StringRenderer() }
}
