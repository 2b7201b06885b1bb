package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** The event log's JSON, and the way back from a stored (type, payload) pair to its event. */
object EventDecoder {
    val json: Json = Json

    /** The serializer for each type name EventRecorder stores. */
    @Suppress("UNCHECKED_CAST")
    private val serializers: Map<String, KSerializer<out LedgerEvent>> = mapOf(
        "entry.created" to TransactionAdded.serializer(),
        "entry.updated" to TransactionUpdated.serializer(),
        "entry.deleted" to TransactionDeleted.serializer(),
        "entry.restored" to TransactionRestored.serializer(),
        "category.created" to CategoryAdded.serializer(),
        "category.updated" to CategoryUpdated.serializer(),
        "category.archived" to CategoryArchived.serializer(),
        "category.reordered" to CategoriesReordered.serializer(),
        "rule.created" to RuleAdded.serializer(),
        "rule.updated" to RuleUpdated.serializer(),
        "rule.activeChanged" to RuleActiveChanged.serializer(),
        "rule.deleted" to RuleRemoved.serializer(),
        "rule.handled" to RuleHandledThrough.serializer(),
        "rule.occurrence.handled" to EventSerializerHolder().serializer() as KSerializer<RuleOccurrenceRecorded>,
        "rule.occurrence.reopened" to RuleOccurrenceCleared.serializer(),
    )

    /** The event, or null for a type or payload that this build can't read. */
    fun decode(type: String, payload: String): LedgerEvent? {
        val serializer = serializers[type] ?: return null
        return runCatching { json.decodeFromString(serializer, payload) }.getOrNull()
    }
}
