/*
 * Exposes one of four views of a holder as a lazy Sequence, with the byte label choosing which
 * one. Label 0 gives MapEntry pairs, 1 gives map keys, 2 gives set elements, and any other label
 * gives ScatterMap values.
 */
package unnamed

import androidx.collection.ScatterMap

internal class MapEntrySequence(
    private val label: Byte,
    private val data: Any?,
) : Sequence<Any?> {
    /**
     * Each call builds a new generator, so the sequence can be iterated again. A label that does
     * not match the type of data fails with a ClassCastException only once iteration starts.
     */
    override fun iterator(): Iterator<Any?> =
        sequence<Any?> {
            when (label.toInt()) {
                // Every key/value pair of the holder's map.
                0 -> (data as MapHolder<*, *>).map.forEach { key, value -> yield(MapEntry(key, value, 1)) }

                1 -> (data as MapHolder<*, *>).map.forEachKey { key -> yield(key) }

                2 -> (data as SetHolder<*>).set.forEach { element -> yield(element) }

                else -> ((data as ValuesHolder).map as ScatterMap<*, *>).forEachValue { value -> yield(value) }
            }
        }.iterator()
}
