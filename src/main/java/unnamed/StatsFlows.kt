package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.YearMonth
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import net.quasabex.expensetracker.data.local.CategoryEntity
import net.quasabex.expensetracker.data.local.CategoryTotal
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TransactionEntity
import net.quasabex.expensetracker.data.local.TxKind

// The pieces of StatsSuspendLambda's flows: the insights' monthly totals, category changes and
// state, the search's filter and joins, and the view model that runs the search.

/** transformLatest(transform), transform one of StatsSuspendLambda's variants (collector, value). */
@OptIn(ExperimentalCoroutinesApi::class)
fun Flow<*>.transformLatest(transform: lo1): Flow<Any?> = transformLatest { value ->
    val sink = FlowSinkOf(this)
    suspendCoroutineUninterceptedOrReturn<Any?> { transform.A(sink, value, Lk0Of(it)) }
}

/** One month's expense total, for the six-month trend. */
data class MonthTotal(val month: YearMonth, val totalPaisa: Long)

/** A category whose spend moved against the month before: [amount] is the change, current less previous. */
data class AmountEntry(val category: Category?, val previousPaisa: Long, val totalPaisa: Long) {
    @JvmField val amount = totalPaisa - previousPaisa
}

/**
 * The insights' combines. Variant 1: the month's category totals against the same days of the
 * month before, with the categories, give the changes, biggest first. Variant 0: the month, the
 * trend and the changes give the insights' state.
 */
class StatsCombiner(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, private val variant: Int) :
    suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? {
        if (variant == 0) return InsightsUiState(values[0] as MonthSummary, values[1] as List<*>, values[2] as List<*>)
        @Suppress("UNCHECKED_CAST") val current = values[0] as List<CategoryTotal>
        @Suppress("UNCHECKED_CAST") val previous = (values[1] as List<CategoryTotal>).associate { it.categoryId to it.totalPaisa }
        @Suppress("UNCHECKED_CAST") val categories = (values[2] as List<CategoryEntity>).associate { it.id to CategoryMappers.toCategory(it) }
        val ids = current.map { it.categoryId } + previous.keys.filter { id -> current.none { it.categoryId == id } }
        return ids.map { id -> AmountEntry(id?.let(categories::get), previous[id] ?: 0L, current.firstOrNull { it.categoryId == id }?.totalPaisa ?: 0L) }
            .filter { it.amount != 0L }
            .sortedByDescending { Math.abs(it.amount) }
    }
}

/** Joins entries with their categories: kind 1, the search's rows into domain entries, newest first. */
class CategoryJoiner(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(rows: Any?, categories: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val byId = (categories as List<CategoryEntity>).associate { it.id to CategoryMappers.toCategory(it) }
        @Suppress("UNCHECKED_CAST")
        return (rows as List<TransactionEntity>).map { Transaction.of(it, it.categoryId?.let(byId::get)) }
    }
}

/** What the search looks for: text in the merchant, note or category, and optionally a kind and a payment method. */
data class SearchFilter(@JvmField val query: String = "", @JvmField val kind: TxKind? = null, @JvmField val paymentMethod: PaymentMethod? = null)

/** The search: the filter as the user sets it, and the entries it matches (StatsSuspendLambda variant 4). */
class SearchViewModel(@JvmField val repository: TransactionRepository) : ViewModel() {
    @JvmField val filter = MutableStateFlow(SearchFilter())

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val results: StateFlow<List<Transaction>> = filter.transformLatest(StatsSuspendLambda(4, null, this))
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<Transaction>()) as StateFlow<List<Transaction>>

    fun setQuery(query: String) { filter.value = filter.value.copy(query = query) }

    /** Picks [kind], or clears it when it is the one picked. */
    fun selectKind(kind: TxKind) { filter.value = filter.value.copy(kind = if (filter.value.kind == kind) null else kind) }

    fun selectMethod(method: PaymentMethod) {
        filter.value = filter.value.copy(paymentMethod = if (filter.value.paymentMethod == method) null else method)
    }
}
