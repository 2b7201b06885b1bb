// Stand-in for Kotlin's Intrinsics under a merged name of the shrunk build: the error that reading
// a lateinit property before it is set throws.
package unnamed

object Objects2 {
    @JvmStatic
    fun throwUninitialized(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
    @JvmStatic fun equal(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun compare(first: Int, second: Int): Int = first.compareTo(second)
    @JvmStatic fun compare(first: Char, second: Char): Int = first.compareTo(second)
}
