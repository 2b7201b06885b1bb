package unnamed

import androidx.lifecycle.ViewModel

/** The category list: the category being edited (null when none); archiving and restoring run
 *  through CategoryToggleBlock. */
class CategoryListViewModel(@JvmField val repository: TransactionRepository) : ViewModel() {
    @JvmField val editing = nw4(null)
}
