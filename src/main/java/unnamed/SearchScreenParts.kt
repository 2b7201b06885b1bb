package unnamed

import java.time.YearMonth
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

// The search screen's state and the lambdas TxComposables builds around it.

/** What the search shows: the query, the kind and payment-method filters, whether to prompt for a
 *  query yet, and the matching entries. */
class SearchUiState(
    @JvmField val query: String,
    @JvmField val kindFilter: TxKind?,
    @JvmField val methodFilter: PaymentMethod?,
    @JvmField val promptVisible: Boolean,
    @JvmField val results: List<Transaction>,
)

/** LaunchedEffect(Unit) of the search screen (kind 1): the query field takes the focus. */
class SearchEffect(private val focus: SearchInputState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
                   @Suppress("UNUSED_PARAMETER") kind: Byte) : SuspendFunction2 {
    private val body: suspend (CoroutineScope) -> Unit = { focus.requestFocus() }
    @Suppress("UNCHECKED_CAST")
    override fun C(a: Any?, b: Any?): Any? = (body as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(a, b)
}

/** A filter chip's click (kinds 17 and 18): the keyboard goes, then the filter is picked. */
class FilterClickLambda(private val focus: FocusController, private val onSelected: ClickHandler, private val value: Any?,
                        @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler2 {
    override fun g(): Any? {
        focus.clearFocus(false)
        return onSelected.invoke(value)
    }
}

/** The kind chip's label. */
class KindLabelLambda(private val kind: TxKind, @Suppress("UNUSED_PARAMETER") k: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? = Material3.Text(if (kind == TxKind.INCOME) "Income" else "Expense", b as xp1)
}

/** The payment method chip's label. */
class MethodLabelLambda(private val method: PaymentMethod, @Suppress("UNUSED_PARAMETER") k: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? = Material3.Text(TxComposables.capitalizedMethodName(method), b as xp1)
}

/** The results list: a month header, then the month's entries, each opening on a click. */
class ChipGroup(private val byMonth: Map<*, *>, private val state: SearchUiState, private val colors: AppColors,
                private val onTransactionClick: ClickHandler) : ClickHandler {
    override fun H(a: Any?): Any? {
        val list = a as LazyListBuilder
        for ((month, entries) in byMonth) {
            list.item("month-$month", null, object : lo1 {
                override fun A(a: Any?, b: Any?, c: Any?): Any? =
                    Material3.Text((month as YearMonth).format(TxComposables.MONTH_YEAR_FORMAT), b as xp1)
            })
            for (entry in entries as List<*>) {
                val t = entry as Transaction
                list.item(t.id, null, object : lo1 {
                    override fun A(a: Any?, b: Any?, c: Any?): Any? {
                        TxComposables.TransactionRow(t, object : ClickHandler2 { override fun g(): Any? = onTransactionClick.invoke(t) }, b as Composer, 0)
                        return kotlin.Unit
                    }
                })
            }
        }
        return kotlin.Unit
    }
}

/** SearchScreenContent's restart. */
class ScreenRestartLambda(private val state: SearchUiState, private val onQueryChange: ClickHandler, private val onKindSelected: ClickHandler,
                          private val onMethodSelected: ClickHandler, private val onTransactionClick: ClickHandler, private val onClose: ClickHandler2,
                          private val modifier: Modifier?, private val changed: Int) : ko1 {
    override fun C(a: Any?, b: Any?): Any? {
        TxComposables.SearchScreenContent(state, onQueryChange, onKindSelected, onMethodSelected, onTransactionClick, onClose, modifier, a as Composer, changed or 1)
        return kotlin.Unit
    }
}
