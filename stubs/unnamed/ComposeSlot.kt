// Stand-in for a merged helper class of the shrunk build. Here: the steps of a data class's
// generated hashCode, each adding one field's hash to the running value and multiplying.
package unnamed

object ComposeSlot {
    @JvmStatic
    fun combineString(hash: Int, factor: Int, value: String?): Int = (hash + value.hashCode()) * factor

    @JvmStatic
    fun combineLong(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor

    @JvmStatic
    fun combineInt(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor

    @JvmStatic
    fun combineBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor
}
