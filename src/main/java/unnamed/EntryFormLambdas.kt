package unnamed

import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

// The lambdas of the full entry form (TransactionFormKt.EntryForm): segmented rows, chips, the
// date picker's buttons, the switches and the restart blocks.

/** The segmented rows: kind 0 expense / income, kind 1 the payment methods. */
class CategoryContent(private val draft: TransactionDraft, private val haptics: LedgerHaptics, private val onChange: ClickHandler, private val kind: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? {
        val composer = b as xp1
        val options: List<Pair<Any, String>> = if (kind.toInt() == 0) listOf(TxKind.EXPENSE to "Expense", TxKind.INCOME to "Income")
        else PaymentMethod.entries.map { it to TxComposables.capitalizedMethodName(it) }
        val current: Any = if (kind.toInt() == 0) draft.kind else draft.paymentMethod
        for ((i, option) in options.withIndex()) {
            SpacerComposable.item(a, option.first == current, object : xn1 {
                override fun g(): Any? {
                    if (option.first != current) { haptics.playFeedback(ActionFeedback.Select); onChange.invoke(option.first) }
                    return kotlin.Unit
                }
            }, ListDefaults.itemShape(i, options.size, composer), null, true, null, null, null, null, r72.label(option.second), composer, 0, 0, 0)
        }
        return kotlin.Unit
    }
}

/** The amount field's prefix (kind 0) and the description field's label (kind 1). */
class TextFieldContent(private val draft: TransactionDraft, private val kind: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? = Material3.Text(if (kind.toInt() == 0) "Rs" else "Description", b as xp1)
}

/** The category chips, then the chip that opens the new-category dialog. */
class CategoryMenuContent(private val draft: TransactionDraft, private val haptics: LedgerHaptics, private val onCategorySelect: ClickHandler,
                          private val addCategoryVisible: FormState, @Suppress("UNUSED_PARAMETER") kind: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? {
        return categoryChips(draft, haptics, { onCategorySelect.invoke(it) }, "Add category", { addCategoryVisible.setValue(true) }, b as xp1)
    }
}

/** Each category's chip (a tap plays its haptic and selects it), then [newLabel]'s chip, which runs [onNew]. */
fun categoryChips(draft: TransactionDraft, haptics: LedgerHaptics, select: (String) -> Any?, newLabel: String, onNew: () -> Any?, composer: xp1): Any {
    for (category in draft.categories) {
        composer.startGroup(-1, category.id)
        Material3.FilterChip(category.id == draft.categoryId, object : xn1 {
            override fun g(): Any? { haptics.playFeedback(ActionFeedback.Select); return select(category.id) }
        }, category.name, composer)
        composer.endGroup()
    }
    Material3.FilterChip(false, object : xn1 { override fun g(): Any? = onNew() }, newLabel, composer)
    return kotlin.Unit
}

/** Shows (kinds 16, 17) or hides (15, 20, 21) the date picker, the receipt viewer or the
 *  new-category dialog. */
class StateToggleCallback(private val visible: FormState, private val kind: Byte) : ClickHandler2 {
    override fun g(): Any? = visible.setValue(kind.toInt() == 16 || kind.toInt() == 17)
}

/** The "Repeat monthly" switch. */
class RepeatToggleAction(private val haptics: LedgerHaptics, private val onRepeatToggle: ClickHandler, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler {
    override fun H(a: Any?): Any? {
        haptics.playFeedback(if (a == true) ActionFeedback.ToggleOn else ActionFeedback.ToggleOff)
        return onRepeatToggle.invoke(a)
    }
}

/** Save. */
class SuggestedDateAction(private val haptics: LedgerHaptics, private val onSave: ClickHandler2, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler2 {
    override fun g(): Any? {
        haptics.playFeedback(ActionFeedback.TabCommit)
        return onSave.invoke()
    }
}

/** The new-category dialog's Add: the category is created and the dialog closes. */
class RepeatDayAction(private val onAddCategory: SuspendFunction2, private val visible: FormState, @Suppress("UNUSED_PARAMETER") kind: Byte) : SuspendFunction2 {
    override fun C(a: Any?, b: Any?): Any? {
        onAddCategory.C(a, b)
        return visible.setValue(false)
    }
}

/** The photo picker's result (null when cancelled) becomes the receipt. */
class ForwardResultLambda(private val onReceiptPicked: ClickHandler, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler {
    override fun H(a: Any?): Any? = if (a != null) onReceiptPicked.invoke(a) else kotlin.Unit
}

/** The date picker dialog's OK: the picked day becomes the entry's date. */
class DatePickerContent(private val state: DateSelection, private val onDateSelect: ClickHandler, private val visible: FormState,
                        @Suppress("UNUSED_PARAMETER") kind: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? = datePickerOk(state, { onDateSelect.invoke(it) }, { visible.setValue(false) }, b as xp1)
}

/** A date picker's OK: the picked day goes to [onDate], then [hide] closes the picker. */
fun datePickerOk(state: Any?, onDate: (LocalDate) -> Any?, hide: () -> Any?, composer: xp1): Any? = Material3.TextButton("OK", object : xn1 {
    override fun g(): Any? {
        (state as DatePickerState).getSelectedDateMillis()?.let { onDate(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()) }
        return hide()
    }
}, true, composer)

/** The date picker dialog's Cancel. */
class DatePickerDismissAction(private val visible: FormState, @Suppress("UNUSED_PARAMETER") kind: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? = Material3.TextButton("Cancel", StateToggleCallback(visible, 20), true, b as xp1)
}

/** The date picker itself. */
class DatePickerConfirmAction(private val state: DateSelection, @Suppress("UNUSED_PARAMETER") kind: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? = Material3.DatePicker(state as DatePickerState, null, b as xp1, 0)
}

/** "1st", "2nd", "3rd", "4th", ..., "11th", "21st". */
object DayFormat {
    @JvmStatic fun ordinal(day: Int): String =
        day.toString() + if (day % 100 in 11..13) "th" else when (day % 10) { 1 -> "st"; 2 -> "nd"; 3 -> "rd"; else -> "th" }
}

/** The receipt photo, full size; tapping it closes it. */
object ReceiptPhotoComposable {
    @JvmStatic fun viewer(photo: File, onClose: ClickHandler2, composer: xp1, changed: Int) = composer.node("ReceiptViewer", null) {
        it.label = "Receipt photo"
        it.value = photo.name
        it.onClick = onClose
    }
}

// The form's restart blocks.
class EntryFormUpdate(private vararg val args: Any?) : ko1 {
    override fun C(a: Any?, b: Any?): Any? {
        TransactionFormKt.EntryForm(args[0] as TransactionDraft, args[1] as ClickHandler, args[2] as ClickHandler, args[3] as ClickHandler,
            args[4] as SuspendFunction2, args[5] as ClickHandler, args[6] as ClickHandler, args[7] as ClickHandler, args[8] as ClickHandler,
            args[9] as ClickHandler, args[10] as ClickHandler, args[11] as ClickHandler2, args[12] as ClickHandler2, args[13] as ClickHandler2,
            args[14] as ClickHandler2, args[15] as UiModifier?, args[16] as SuspendFunction2?, a as UiComposer, (args[17] as Int) or 1, args[18] as Int)
        return kotlin.Unit
    }
}
class DateRowUpdate(private val text: String, private val onClick: ClickHandler2, private val changed: Int) : ko1 {
    override fun C(a: Any?, b: Any?): Any? { TransactionFormKt.DateRow(text, onClick, a as UiComposer, changed or 1); return kotlin.Unit }
}
