package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The list editors DispatchAction's kinds 11, 12 and its default bind: the category list (its
// two sections and archiving), the search's filter options and the payment methods. Their
// screens come with the category and search issues.

/** The category lists: the shown and the archived ones. */
class CategoryLists(@JvmField val primary: List<Category>, @JvmField val secondary: List<Category>)

/** Archives (hidden) or restores the category (kind 0). */
class CategoryToggleBlock(private val vm: CategoryListViewModel, private val category: Category, private val hidden: Boolean,
                          @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.repository.setCategoryArchived(category.id, hidden)
}

/** A filter option and the filter's selection of option names. */
class FilterOption(@JvmField val name: String)
class FilterViewModel : ViewModel() { @JvmField val selection = nw4(emptyList<String>()) }

/** The payment methods as a list: a method's item and row, the list state and its editor. */
class PaymentMethodItem(@JvmField val id: String, @JvmField val name: String)
class PaymentMethodRow(@JvmField val id: String)
class PaymentMethodListState(@JvmField val methods: List<PaymentMethodItem>)
class PaymentMethodListViewModel : ViewModel() { @JvmField val editing = nw4(null) }
/** Stores the edited method (kind 9). */
class PaymentMethodUpdateBlock(private val vm: PaymentMethodListViewModel, private val item: PaymentMethodItem,
                               @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { vm.editing.i(null) }
}
