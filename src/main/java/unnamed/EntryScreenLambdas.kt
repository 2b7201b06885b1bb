package unnamed

import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

// The lambdas of the keypad entry screen (EntryScreenKt.TransactionEntryScreen), under their R8
// names: the taps play their haptic and hand the edit to the screen's callbacks.

/** The picked receipt photo (null when cancelled). */
class k6(private val onReceiptPicked: ho1, @Suppress("UNUSED_PARAMETER") kind: Byte) : ho1 {
    override fun H(a: Any?): Any? { if (a != null) onReceiptPicked.H(a as Uri); return kotlin.Unit }
}

/** The Delete button's label; kind 9, the repeat editor's Save button: "Add" for a new repeat,
 *  "Save" for the one it edits. */
class c4(private val colors: Any?, private val kind: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? =
        Material3.Text(if (kind.toInt() != 9) "Delete" else if ((colors as RecurringFormState).a == null) "Add" else "Save", b as xp1)
}

/** EXPENSE / INCOME tab: a tab not yet selected selects its kind. */
class b6(private val selected: Boolean, private val haptics: LedgerHaptics, private val onKindChange: ho1, private val kind: TxKind,
         @Suppress("UNUSED_PARAMETER") k: Byte) : xn1 {
    override fun g(): Any? {
        if (!selected) { haptics.playFeedback(ActionFeedback.TabCommit); onKindChange.H(kind) }
        return kotlin.Unit
    }
}

/** A PAID WITH chip (the quick-add sheet's PaymentToggle too). */
open class c6(private val selected: Boolean, private val haptics: LedgerHaptics, private val onChange: ClickHandler, private val method: PaymentMethod,
         @Suppress("UNUSED_PARAMETER") k: Byte) : ClickHandler2 {
    override fun g(): Any? {
        if (!selected) { haptics.playFeedback(ActionFeedback.Select); onChange.H(method) }
        return kotlin.Unit
    }
}

/** The CATEGORY chips: each category, then "New" opening the category sheet. */
class q6(private val draft: TransactionDraft, private val dividerColor: Long, private val haptics: LedgerHaptics,
         private val onCategorySelect: ho1, private val showCategorySheet: nb3) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? {
        return categoryChips(draft, haptics, { onCategorySelect.H(it) }, "New", { showCategorySheet.setValue(true) }, b as xp1)
    }
}

/** Shows (kind 10) or hides (kinds 11 and 14) the date picker or the category sheet. */
class y3(private val visible: nb3, private val kind: Byte) : xn1 {
    override fun g(): Any? = visible.setValue(kind.toInt() == 10)
}

/** The RECEIPT field: opens the photo picker. */
class d6(private val launcher: w33, @Suppress("UNUSED_PARAMETER") kind: Byte) : xn1 {
    override fun g(): Any? {
        launcher.Z(PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build())
        return kotlin.Unit
    }
}

/** The REPEAT field flips monthly repeating. */
class e6(private val draft: TransactionDraft, private val haptics: LedgerHaptics, private val onRepeatChange: ho1, @Suppress("UNUSED_PARAMETER") kind: Byte) : xn1 {
    override fun g(): Any? {
        haptics.playFeedback(if (draft.repeatMonthly) ActionFeedback.ToggleOff else ActionFeedback.ToggleOn)
        return onRepeatChange.H(!draft.repeatMonthly)
    }
}

/** A keypad key: the draft's amount with the key applied goes to onKeyPress. */
class r6(private val haptics: LedgerHaptics, private val key: Char, private val onKeyPress: ho1, private val draft: TransactionDraft) : xn1 {
    override fun g(): Any? {
        haptics.playFeedback(ActionFeedback.KeyPress)
        return onKeyPress.H(Keypad.next(draft.amountText, key))
    }
}

/** SAVE. */
class g6(private val haptics: LedgerHaptics, private val onSave: xn1, @Suppress("UNUSED_PARAMETER") kind: Byte) : xn1 {
    override fun g(): Any? {
        haptics.playFeedback(ActionFeedback.TabCommit)
        return onSave.g()
    }
}

/** The date picker's OK: the picked day becomes the entry's date. */
class m6(private val state: hs0, private val onDateChange: ho1, private val visible: nb3, @Suppress("UNUSED_PARAMETER") kind: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? = datePickerOk(state, { onDateChange.H(it) }, { visible.setValue(false) }, b as xp1)
}

/** The date picker's Cancel. */
class x5(private val visible: nb3, @Suppress("UNUSED_PARAMETER") kind: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? = Material3.TextButton("Cancel", y3(visible, 11), true, b as xp1)
}

/** The date picker itself. */
class y5(private val state: hs0, @Suppress("UNUSED_PARAMETER") kind: Byte) : lo1 {
    override fun A(a: Any?, b: Any?, c: Any?): Any? = Material3.DatePicker(state as DatePickerState, null, b as xp1, 0)
}

/** The category sheet's create: the new category (name, colour), then the sheet closes. */
class z5(private val onCreateCategory: ko1, private val visible: nb3, @Suppress("UNUSED_PARAMETER") kind: Byte) : ko1 {
    override fun C(a: Any?, b: Any?): Any? {
        onCreateCategory.C(a, b)
        return visible.setValue(false)
    }
}

// The entry screen's restart lambdas.
class a6(private vararg val args: Any?) : ko1 {
    override fun C(a: Any?, b: Any?): Any? {
        EntryScreenKt.TransactionEntryScreen(args[0] as TransactionDraft, args[1] as ho1, args[2] as ho1, args[3] as ho1, args[4] as ko1, args[5] as ho1,
            args[6] as ho1, args[7] as ho1, args[8] as ho1, args[9] as xn1, args[10] as xn1, args[11] as xn1, args[12] as x73?, args[13] as ko1?,
            a as xp1, (args[14] as Int) or 1, args[15] as Int)
        return kotlin.Unit
    }
}
class s6(private val label: String, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : ko1 {
    override fun C(a: Any?, b: Any?): Any? { EntryScreenKt.FormLabel(label, a as xp1, changed or 1); return kotlin.Unit }
}
class t6(private val label: String, private val value: String, private val modifier: x73?, private val highlighted: Boolean,
         private val onClick: xn1, private val changed: Int, private val defaults: Int) : ko1 {
    override fun C(a: Any?, b: Any?): Any? { EntryScreenKt.FieldBox(label, value, modifier, highlighted, onClick, a as xp1, changed or 1, defaults); return kotlin.Unit }
}
