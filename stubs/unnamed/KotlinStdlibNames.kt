// Stand-ins for Kotlin standard-library helpers under the R8 names the decompiled UI uses
// (kotlin.jvm.internal.Ref.IntRef, emptyMap, listOf, isBlank, ...), each handing on to the
// standard library.
package unnamed

/** Ref.IntRef. */
class q64 { @JvmField var l = 0 }

/** The empty map. */
object v81 { @JvmField val l: Map<Any?, Any?> = emptyMap() }
