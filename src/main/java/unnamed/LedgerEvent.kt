/*
 * Defines the ledger's event log as a sealed class whose subclasses each record one change, and
 * ties each one to a kotlinx.serialization serializer. Most subclasses are annotated @Serializable
 * with a serial name built from EVENTS plus a short name, and that name, not the Kotlin class
 * name, is what gets written. RuleAdded and RuleActiveChanged instead have hand-written
 * serializers that call their bitmask constructors, and required checks those masks. The objects
 * at the end wrap each generated serializer for LedgerEventSerializerCompanion, which
 * LedgerEvent.serializer hands out for the whole hierarchy.
 */
@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// Serial names follow RuleCreatedSerializer's: the event log's type name under this package.
private const val EVENTS = "net.example.expensetracker.data.sync.LedgerEvent."

/**
 * One change to the ledger, as the event log records it. Kinds and payment methods are held by
 * name, dates as epoch days and amounts in paisa.
 */
sealed class LedgerEvent {
    /**
     * The cast is unchecked, so it holds only while the companion's serializer really handles
     * LedgerEvent.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<LedgerEvent> =
            LedgerEventSerializerCompanion.INSTANCE.serializer() as KSerializer<LedgerEvent>
    }
}

/**
 * The stored name is "EntryCreated", not the class name, so a class can be renamed freely but its
 * SerialName must stay fixed for logged events to be read back. recurringRuleId and receiptName
 * have defaults, which makes them optional, so events written without them still decode as null.
 */
@Serializable
@SerialName(EVENTS + "EntryCreated")
data class TransactionAdded(
    val entryId: String,
    val kind: String,
    val amountPaisa: Long,
    val occurredOn: Long,
    val categoryId: String?,
    val paymentMethod: String,
    val merchant: String?,
    val note: String?,
    val receiptUri: String?,
    val recurringRuleId: String? = null,
    val receiptName: String? = null,
) : LedgerEvent()

/**
 * Carries the entry's full state rather than the changed fields, but without recurringRuleId or
 * receiptName.
 */
@Serializable
@SerialName(EVENTS + "EntryUpdated")
data class TransactionUpdated(
    val entryId: String,
    val kind: String,
    val amountPaisa: Long,
    val occurredOn: Long,
    val categoryId: String?,
    val paymentMethod: String,
    val merchant: String?,
    val note: String?,
    val receiptUri: String?,
) : LedgerEvent()

@Serializable
@SerialName(EVENTS + "EntryDeleted")
data class TransactionDeleted(val entryId: String) : LedgerEvent()

@Serializable
@SerialName(EVENTS + "EntryRestored")
data class TransactionRestored(val entryId: String) : LedgerEvent()

/**
 * Unlike CategoryUpdated, the created event holds colorArgb as well as colorSlot, and also a
 * sortOrder.
 */
@Serializable
@SerialName(EVENTS + "CategoryCreated")
data class CategoryAdded(
    val categoryId: String,
    val name: String,
    val iconKey: String,
    val colorArgb: Int?,
    val colorSlot: Int?,
    val sortOrder: Int,
) : LedgerEvent()

@Serializable
@SerialName(EVENTS + "CategoryUpdated")
data class CategoryUpdated(val categoryId: String, val name: String, val iconKey: String, val colorSlot: Int?) : LedgerEvent()

@Serializable
@SerialName(EVENTS + "CategoryArchived")
data class CategoryArchived(val categoryId: String, val archived: Boolean) : LedgerEvent()

/**
 * orderedIds lists category ids in their new order, replacing the old order rather than moving one
 * id.
 */
@Serializable
@SerialName(EVENTS + "CategoryReordered")
data class CategoriesReordered(val orderedIds: List<String>) : LedgerEvent()

/** Serialized by RuleCreatedSerializer; a new rule has nothing handled yet. */
data class RuleAdded(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val kind: String,
    @JvmField val amountPaisa: Long,
    @JvmField val categoryId: String?,
    @JvmField val paymentMethod: String,
    @JvmField val dayOfMonth: Int,
    @JvmField val startEpochDay: Long,
    @JvmField val handledThroughEpochDay: Long?,
    @JvmField val cycleMonths: Int = 1,
    @JvmField val remindTopUp: Boolean = false,
) : LedgerEvent() {
    /** The serializer's constructor: bit i of [seen] is set when element i was read. */
    constructor(
        seen: Int, id: String?, label: String?, kind: String?, amountPaisa: Long, categoryId: String?,
        paymentMethod: String?, dayOfMonth: Int, startEpochDay: Long, handledThroughEpochDay: Long?,
        cycleMonths: Int, remindTopUp: Boolean,
    ) : this(
        required(seen, 0x1FF, RuleCreatedSerializer.INSTANCE.descriptor, id), label!!, kind!!, amountPaisa, categoryId,
        paymentMethod!!, dayOfMonth, startEpochDay, handledThroughEpochDay,
        if (seen and 0x200 != 0) cycleMonths else 1, remindTopUp,
    )

    // Returns the hand-written RuleCreatedSerializer instead of a generated one.
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<RuleAdded> = RuleCreatedSerializer.INSTANCE as KSerializer<RuleAdded>
    }
}

/**
 * startEpochDay and remindTopUp are nullable here, while RuleAdded needs the one and defaults the
 * other.
 */
@Serializable
@SerialName(EVENTS + "RuleUpdated")
data class RuleUpdated(
    val id: String,
    val label: String,
    val kind: String,
    val amountPaisa: Long,
    val categoryId: String?,
    val paymentMethod: String,
    val dayOfMonth: Int,
    val cycleMonths: Int,
    val startEpochDay: Long?,
    val remindTopUp: Boolean?,
) : LedgerEvent()

/** Serialized by RuleActiveChangedSerializer. */
data class RuleActiveChanged(@JvmField val id: String, @JvmField val active: Boolean) : LedgerEvent() {
    /** The serializer's constructor: bit i of [seen] is set when element i was read. */
    constructor(seen: Int, id: String?, active: Boolean) :
        this(required(seen, 0x3, RuleActiveChangedSerializer.INSTANCE.e(), id), active)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<RuleActiveChanged> =
            RuleActiveChangedSerializer.INSTANCE as KSerializer<RuleActiveChanged>
    }
}

@Serializable
@SerialName(EVENTS + "RuleDeleted")
data class RuleRemoved(val id: String) : LedgerEvent()

/**
 * Records how far a rule has been handled, as an epoch day.
 */
@Serializable
@SerialName(EVENTS + "RuleHandled")
data class RuleHandledThrough(val id: String, val epochDay: Long) : LedgerEvent()

/** [outcome] is "posted" or "skipped". */
@Serializable
@SerialName(EVENTS + "RuleOccurrenceHandled")
data class RuleOccurrenceRecorded(val monthStart: Long, val ruleId: String, val outcome: String) : LedgerEvent()

/**
 * ruleId comes before monthStart here, the reverse of RuleOccurrenceRecorded, so callers that pass
 * these positionally must keep that order.
 */
@Serializable
@SerialName(EVENTS + "RuleOccurrenceReopened")
data class RuleOccurrenceCleared(val ruleId: String, val monthStart: Long) : LedgerEvent()

/** The first value, once every bit of [mask] is in [seen]. */
private fun <T> required(seen: Int, mask: Int, descriptor: SerialDescriptor, first: T?): T {
    /**
     * Worked example: RuleAdded's mask 0x1FF covers bits 0 to 8, its nine elements from id to
     * handledThroughEpochDay. A seen of 0x3FF passes, while 0x1FE (bit 0, id, unread) throws
     * MissingFieldException. Bit 9 (0x200, cycleMonths) is outside the mask, and the constructor
     * falls back to 1 when it is clear.
     */
    if (seen and mask != mask) throwMissingFieldException(seen, mask, descriptor)
    /**
     * The mask check only shows that the elements were read, and !! then narrows the nullable
     * first value to T.
     */
    return first!!
}

// The serializers that LedgerEventSerializerCompanion pairs with the event classes.
object CategoriesReorderedSerializer : SerializerOf(CategoriesReordered.serializer())
/**
 * Each object wraps its class's generated serializer as a named singleton.
 */
object CategoryArchivedSerializer : SerializerOf(CategoryArchived.serializer())
object CategoryAddedSerializer : SerializerOf(CategoryAdded.serializer())
object CategoryUpdatedSerializer : SerializerOf(CategoryUpdated.serializer())
object TransactionAddedSerializer : SerializerOf(TransactionAdded.serializer())
object TransactionDeletedSerializer : SerializerOf(TransactionDeleted.serializer())
object TransactionRestoredSerializer : SerializerOf(TransactionRestored.serializer())
object TransactionUpdatedSerializer : SerializerOf(TransactionUpdated.serializer())
object RuleRemovedSerializer : SerializerOf(RuleRemoved.serializer())
object RuleHandledThroughSerializer : SerializerOf(RuleHandledThrough.serializer())
object RuleOccurrenceRecordedSerializer : SerializerOf(RuleOccurrenceRecorded.serializer())
object RuleOccurrenceClearedSerializer : SerializerOf(RuleOccurrenceCleared.serializer())
object RuleUpdatedSerializer : SerializerOf(RuleUpdated.serializer())
