package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The category list and its editor: the category being edited (a CategoryDraft, null when
 *  none), archiving and restoring (CategoryToggleBlock), and the order of the active ones. */
class CategoryListViewModel(@JvmField val repository: TransactionRepository) : ViewModel() {
    @JvmField val editing = nw4(null)

    /** The active categories' ids in their new order while a move is stored; null keeps the stored order. */
    private val order = MutableStateFlow<List<String>?>(null)

    /** The active categories in order, then the archived ones (EntityMapper kind 0). */
    @JvmField val lists: StateFlow<CategoryLists> =
        combineThrough<CategoryLists>(repository.categories.observeAll().map { it.map(CategoryMappers::toCategory) }, order, EntityMapper(3, null, 0.toByte()))
            .stateIn(viewModelScope, SharingStarted.Eagerly, CategoryLists(emptyList(), emptyList()))

    private val draft get() = editing.value as CategoryDraft
    private val categoryId = TaskDispatcher(0)

    /** A new category: no name yet, the first icon, its colour chosen automatically. */
    fun startNew() = editing.i(CategoryDraft(null, null, null, null, false, 31, 0))

    fun startEdit(category: Category) {
        viewModelScope.launch {
            editing.i(CategoryDraft(category.id, category.name, category.iconKey, category.colorSlot, category.archived,
                repository.categories.entryCount(category.id)))
        }
    }

    fun setName(name: String) = editing.i(CategoryDraft.copy(draft, name, null, null, 0, 0x2C))
    fun setIcon(iconKey: String) = editing.i(CategoryDraft.copy(draft, null, iconKey, null, 0, 0x2A))

    /** Pins the colour in [slot]; the pinned colour tapped again goes back to automatic. */
    fun setColour(slot: Int) = editing.i(CategoryDraft.copy(draft, null, null, if (draft.colorSlot == slot) null else slot, 0, 0x26))

    /** Adds the new category or stores the edited one, then closes the editor. */
    fun save() {
        val draft = draft
        viewModelScope.launch {
            if (draft.id == null) repository.addCategory(draft.name, draft.iconKey, draft.colorSlot)
            else repository.updateCategory(draft.id, draft.name, draft.iconKey, draft.colorSlot)
            editing.i(null)
        }
    }

    /** Moves an active category [by] places (-1 up, 1 down) and stores the new order. */
    fun move(category: Category, by: Int) {
        val ids = lists.value.primary.map { categoryId.H(it) as String }.toMutableList()
        val from = ids.indexOf(category.id)
        val to = from + by
        if (from < 0 || to !in ids.indices) return
        ids.add(to, ids.removeAt(from))
        order.value = ids
        viewModelScope.launch { repository.reorderCategories(ids) }
    }

    fun dismiss() = editing.i(null)
}
