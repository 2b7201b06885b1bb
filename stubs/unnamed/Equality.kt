// Stand-in for Kotlin's Intrinsics.areEqual under the name of the shrunk build.
package unnamed

object Equality {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
