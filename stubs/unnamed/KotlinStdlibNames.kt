// Stand-ins for Kotlin standard-library helpers under the R8 names the decompiled UI uses
// (kotlin.jvm.internal.Ref.IntRef, emptyMap, listOf, isBlank, ...), each handing on to the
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
