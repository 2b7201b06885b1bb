// Stand-in for a merged helper class of the shrunk build. Here: the start of a data class's
// generated toString, a StringBuilder holding the given parts.
package unnamed

object UpdateHelpers {
    @JvmStatic
    fun builderOf(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
}
