package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Tells the form's screen that a save went through. */
class SaveSignal {
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun signal() {
        events.tryEmit(Unit)
    }
}

class TransactionEditor(val repository: RecurringRuleRepository) {
    val saved = SaveSignal()
}

/** An item as saveItem reads it: a new one has no [id]. */
data class ItemDraft(val id: String?, val name: String, val note: String?, val count: Int)

interface ItemRepository {
    suspend fun add(name: String, note: String?, count: Int)
    suspend fun update(id: String, name: String, note: String?, count: Int)
}

class ItemEditor(val repository: ItemRepository)
