package unnamed

import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import net.quasabex.expensetracker.data.local.PaymentMethod

// The app's pieces that ComposeLambdaDispatcher's kinds draw: the month header and day grid, the
// budget card, per-method amounts, entry lists, the category editor's fields and their lambdas.
// Their screens come with the ledger, insights and category issues.

/** The budget card's state: the limit, the spent amount and the spending by payment method. */
class BudgetSummary(@JvmField val limit: Long, @JvmField val spent: Long, @JvmField val spentByMethod: Map<PaymentMethod, Long>)

/** A list of entries. */
class EntryList(@JvmField val entries: List<Transaction>)

/** The entry editor's state as the receipt header reads it: the attached photo's path
 *  (TransactionDraft is one). */
open class EditorUiState(@JvmField val attachmentPath: String?)

object MonthFormats { @JvmField val monthYear: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH) }
object PaymentMethodLabels { @JvmStatic fun labelFor(method: PaymentMethod) = TxComposables.capitalizedMethodName(method) }

object LedgerParts {
    @JvmStatic fun monthHeader(month: YearMonth, onDateSelected: Any?, composer: xp1) =
        Material3.Text(month.format(MonthFormats.monthYear), composer)

    /** The month's days, one text each ("1" to the month's length). */
    @JvmStatic fun monthDays(days: List<*>, month: YearMonth, composer: xp1) = Material3.Row(null, composer) {
        for (d in days) Material3.Text(d.toString(), composer)
    }
}

object PaymentComposables {
    @JvmStatic fun paymentMethodAmount(method: PaymentMethod, paisa: Long, modifier: Any?, composer: xp1, changed: Int) =
        HomeTabs.amountRow(PaymentMethodLabels.labelFor(method), paisa, modifier, composer)
}

object EntryComposables {
    @JvmStatic fun entryList(entries: EntryList, onClick: ClickHandler2, composer: xp1, changed: Int) = Material3.Column(null, composer) {
        for (t in entries.entries) {
            composer.startGroup(-1, t.id)
            TxComposables.TransactionRow(t, onClick, composer as Composer, 0)
            composer.endGroup()
        }
    }
}

/** A busy overlay over the content while it works. */
object OverlayComposables {
    @JvmStatic fun busyOverlay(modifier: Any?, content: Any?, composer: xp1, changed: Int) = composer.node("BusyOverlay", modifier) {
        composer.content(content)
    }
}

/** The category editor's photo preview: the path, tappable to change it; content shown after a delay. */
object ScopeHelper {
    /** The value, which must not be null. */
    @JvmStatic fun requireScope(value: Any?): Any = requireNotNull(value)

    /** Shows [content] once [delayMillis] have passed since it entered the composition. */
    @JvmStatic fun delayedContent(delayMillis: Long, style: TextStyle2?, content: BinaryFunction, composer: xp1, changed: Int) {
        val shown = composer.remember { StateImpl(delayMillis <= 0) } as StateImpl
        Effects.launched(composer, suspendBlock { kotlinx.coroutines.delay(delayMillis); shown.setValue(true) }, Unit)
        if (shown.getValue() == true) content.C(composer, 0)
    }

    @JvmStatic fun attachmentPreview(path: String, onClick: ClickHandler2, modifier: Any?, composer: xp1, changed: Int) = composer.node("Image", modifier) {
        it.label = "Attached photo"
        it.value = path
        it.onClick = onClick
    }
    /** traverseAncestors / findNearestAncestor by key: a node outside a tree has no ancestors. */
    @JvmStatic fun provide(node: ModifierNode, key: ProviderKey, visitor: Any?) {}
    @JvmStatic fun consume(node: ModifierNode, key: ProviderKey): Subscriber? = null
}

/** An annotated label, a category row, and clearing a forgotten slot. */
object ComposeFunctions {
    @JvmStatic fun annotatedLabel(text: AnnotatedText, label: String, composer: xp1, changed: Int) = composer.node("Text", null) {
        it.text = text.toString()
        it.label = label
    }
    @JvmStatic fun categoryRow(category: Category, onClick: ClickHandler2, composer: xp1, changed: Int) = composer.node("Row", null) {
        it.text = category.name
        it.onClick = onClick
    }
    @JvmStatic fun clearSlotValue(writer: SlotWriter, index: Int, value: Any?) { writer.slots.remove(index) }
}

/** The receipt picker's launch (kind 2). */
class ActionLambda(private val launcher: ResultLauncher, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler2 {
    override fun g(): Any? {
        launcher.Z(androidx.activity.result.PickVisualMediaRequest.Builder()
            .setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly).build())
        return kotlin.Unit
    }
}

/** The search field's clear (kind 2): the query becomes empty; kind 0 hands on an index. */
class ClickLambda(private val onQueryChange: ClickHandler, private val arg: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler2 {
    constructor(onQueryChange: ClickHandler, kind: Byte) : this(onQueryChange, "", kind)
    override fun g(): Any? = onQueryChange.invoke(arg)
}

/** A lazy item's DisposableEffect (kind 6): while composed, the item is known under its key. */
class EffectLambda(private val item: CachedItemContent, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler {
    override fun H(a: Any?): Any? = object : xn1 { override fun g(): Any? { item.lastIndex = -1; return kotlin.Unit } }
}

/** The category editor's amount field (kind 5). */
class ValueChangeLambda(private val state: FormState, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler {
    override fun H(a: Any?): Any? = state.setValue(a)
}
