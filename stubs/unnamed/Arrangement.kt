// Stand-in for a merged helper class of the shrunk build. Here: kotlinx.serialization's nullable
// serializer of a given one (builtins' KSerializer.nullable).
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object Arrangement {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun nullable(serializer: KSerializer<*>): Serializer = SerializerOf((serializer as KSerializer<Any>).nullable)
}
