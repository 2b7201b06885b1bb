package unnamed

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

// The entry forms TransactionKindScreen switches to besides the full one: the quick-add sheet
// (TransactionFormRenderer's form in a bottom sheet) and the keypad screen
// (EntryScreenKt.TransactionEntryScreen); the sheet's lambdas and parts.

private fun ho(f: Any?) = object : ho1 { override fun H(a: Any?): Any? = Fns.call(f, a) }

/** The quick-add sheet: TransactionFormRenderer's form, the category sheet and the date picker. */
object TransactionSheetKt {
    @JvmStatic fun TransactionSheet(draft: TransactionDraft, setKind: ClickHandler, setAmount: ClickHandler, setCategory: ClickHandler,
                                    createCategory: SuspendFunction2, setPaymentMethod: ClickHandler, setDate: ClickHandler, attachReceipt: ClickHandler,
                                    setRepeatMonthly: ClickHandler, onSave: ClickHandler2, onDelete: ClickHandler2, onDiscard: ClickHandler2,
                                    modifier: Any?, content: Any?, composer: xp1, changed: Int, changed1: Int) {
        // Its own group: the sheet's remembered states keep their slots however many the caller reads.
        composer.startRestartGroup(-1618447140)
        val haptics = composer.consume(LocalSearchState.local) as LedgerHaptics
        val colors = composer.consume(LocalAppColors.current) as AppColors
        val categorySheet = composer.remember { StateImpl(false) } as StateImpl
        val datePicker = composer.remember { StateImpl(false) } as StateImpl
        // The picked photo goes to attachReceipt; a cancelled pick (null) is dropped.
        val launcher = PaddingModifiers.rememberPadding(EntryHolder(3), KindedCallback(ho(attachReceipt), 0), composer, 0)
        // The renderer's handlers stand under other names: onBack picks a category, onSave keys
        // the amount, onDelete saves, onReceiptTap deletes and onCategoryTap discards.
        val form = TransactionFormRenderer(content as ChildComposable, draft, colors, haptics, setCategory, setAmount, onSave, onDelete, onDiscard,
            setKind, categorySheet, setPaymentMethod, launcher as ResultLauncher, setRepeatMonthly, datePicker)
        Material3.ModalBottomSheet(onDiscard, modifier, Material3.rememberSheetState(composer), form, composer, 0)
        if (categorySheet.getValue() == true) {
            TextFieldComposable.CategoryPickerSheet(y3(categorySheet, 14), z5(object : ko1 {
                override fun C(a: Any?, b: Any?): Any? = createCategory.C(a, b)
            }, categorySheet, 0), composer, 0)
        }
        if (datePicker.getValue() == true) {
            val state = DatePickerStateFactory.remember(draft.date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), composer)
            DatePickerHost.dialog(y3(datePicker, 11), ComposableLambdas.remember(0, m6(state, ho(setDate), datePicker, 0), composer), null,
                ComposableLambdas.remember(1, x5(datePicker, 0), composer), null, null, null, ComposableLambdas.remember(2, y5(state, 0), composer), composer, 0)
        }
        composer.endRestartGroup()
    }
}

/** The keypad screen (EntryScreenKt.TransactionEntryScreen): its keys edit the amount. */
object TransferFormKt {
    @JvmStatic fun TransferForm(draft: TransactionDraft, setKind: ClickHandler, setAmount: ClickHandler, setCategory: ClickHandler,
                                createCategory: SuspendFunction2, setPaymentMethod: ClickHandler, setDate: ClickHandler, attachReceipt: ClickHandler,
                                setRepeatMonthly: ClickHandler, onSave: ClickHandler2, onDelete: ClickHandler2, onDiscard: ClickHandler2,
                                modifier: Any?, content: Any?, composer: xp1, changed: Int, changed1: Int) =
        EntryScreenKt.TransactionEntryScreen(draft, ho(setKind), ho(setAmount), ho(setCategory), object : ko1 {
            override fun C(a: Any?, b: Any?): Any? = createCategory.C(a, b)
        }, ho(setPaymentMethod), ho(setDate), ho(attachReceipt), ho(setRepeatMonthly), onSave, onDelete, onDiscard, modifier as x73?, content as ko1?,
            composer, 0, 0)
}

/** The amount after a key: a digit is added (at most nine, no leading zero), '<' takes the last one off. */
object Keypad {
    @JvmStatic fun next(amount: String, key: Char): String = when {
        key == '<' -> amount.dropLast(1)
        !key.isDigit() || amount.length >= 9 -> amount
        amount == "0" || amount.isEmpty() && key == '0' -> if (key == '0') "" else key.toString()
        else -> amount + key
    }
}

/** The sheet's category chips (kind 1): each category, then "New" for the category sheet. */
class KindToggle(@Suppress("UNUSED_PARAMETER") kind: Byte, private val categorySheet: FormState, private val draft: TransactionDraft,
                 @Suppress("UNUSED_PARAMETER") colors: AppColors, private val haptics: LedgerHaptics, private val onSelect: ClickHandler) : ClickHandler {
    override fun H(a: Any?): Any? {
        val row = a as LazyListBuilder
        for (category in draft.categories) {
            row.item(category.id, null, object : lo1 {
                override fun A(a: Any?, b: Any?, c: Any?): Any? = Material3.FilterChip(category.id == draft.categoryId, object : Callback0 {
                    override fun g(): Any? { haptics.playFeedback(ActionFeedback.Select); return onSelect.H(category.id) }
                }, category.name, b as xp1)
            })
        }
        row.item("new", null, object : lo1 {
            override fun A(a: Any?, b: Any?, c: Any?): Any? =
                Material3.FilterChip(false, object : Callback0 { override fun g(): Any? = categorySheet.setValue(true) }, "New", b as xp1)
        })
        return kotlin.Unit
    }
}

/** A payment chip: a method not yet chosen is chosen. */
class PaymentToggle(selected: Boolean, haptics: LedgerHaptics, onClick: ClickHandler, method: PaymentMethod, kind: Byte) :
    c6(selected, haptics, onClick, method, kind)

/** The date option (kind 6): the date picker opens. */
class ExtraHandler(private val datePicker: FormState, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler2 {
    override fun g(): Any? = datePicker.setValue(true)
}

/** The receipt option: the photo picker opens. */
class ReceiptTap(private val launcher: ResultLauncher, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler2 {
    override fun g(): Any? {
        launcher.Z(PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build())
        return kotlin.Unit
    }
}

/** The repeat option flips monthly repeating (kind 0); the keypad's '<' takes a digit off. */
class FormClickAction private constructor(private val draft: TransactionDraft, private val haptics: LedgerHaptics, private val onClick: ClickHandler,
                                          private val backspace: Boolean) : ClickHandler2 {
    constructor(draft: TransactionDraft, haptics: LedgerHaptics, onRepeatTap: ClickHandler, @Suppress("UNUSED_PARAMETER") kind: Byte) :
        this(draft, haptics, onRepeatTap, false)
    constructor(haptics: LedgerHaptics, onAmount: ClickHandler, draft: TransactionDraft) : this(draft, haptics, onAmount, true)

    override fun g(): Any? {
        if (backspace) {
            haptics.playFeedback(ActionFeedback.KeyPress)
            return onClick.H(Keypad.next(draft.amountText, '<'))
        }
        haptics.playFeedback(if (draft.repeatMonthly) ActionFeedback.ToggleOff else ActionFeedback.ToggleOn)
        return onClick.H(!draft.repeatMonthly)
    }
}

/** A keypad digit: the amount with the digit added. */
class CategoryPicker(private val haptics: LedgerHaptics, private val onAmount: ClickHandler, private val draft: TransactionDraft,
                     @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler {
    override fun H(a: Any?): Any? {
        haptics.playFeedback(ActionFeedback.KeyPress)
        return onAmount.H(Keypad.next(draft.amountText, a as Char))
    }
}

/** Save. */
class SaveAction(private val haptics: LedgerHaptics, private val onSave: ClickHandler2, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler2 {
    override fun g(): Any? {
        haptics.playFeedback(ActionFeedback.TabCommit)
        return onSave.g()
    }
}

/** The sheet's option buttons and its keypad. */
object TransactionFormParts {
    @JvmField val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH)

    @JvmStatic
    fun optionButton(label: String, modifier: Any?, checked: Boolean, onClick: ClickHandler2, composer: xp1, changed: Int, mask: Int) =
        composer.node("OptionButton", modifier) {
            it.text = label
            it.selected = checked
            it.onClick = onClick
        }

    /** The keys 1-9, 0 and '<' (backspace). */
    @JvmStatic
    fun categoryRow(onKey: ClickHandler, onBackspace: ClickHandler2, modifier: Any?, composer: xp1, changed: Int) = composer.node("Keypad", modifier) {
        for (key in "1234567890") {
            composer.startGroup(key.code, null)
            Material3.TextButton(key.toString(), object : Callback0 { override fun g(): Any? = onKey.H(key) }, true, composer)
            composer.endGroup()
        }
        Material3.TextButton("\u232b", onBackspace, true, composer)
    }
}

/** The sheet's delete icon (editing only) and its discard icon. */
object IconContent {
    @JvmField val content = ChildComposable(0, false, object : ko1 {
        override fun C(a: Any?, b: Any?): Any? = b12.a(null, "Delete", null, 0L, a as xp1, 0, 0)
    })
}

object IconState {
    @JvmField val discardIcon = CategoryIcons.discardIcon
}

/** The repeat editor's screen (TransactionFormRenderer mode 1): the repeats' own screen; nothing
 *  opens it from the entry forms. */
object ScreenRenderer {
    @JvmStatic fun renderScreen(state: NavState, categories: List<*>, onBack: ClickHandler, onSave: ClickHandler, onKind: ClickHandler, onPayment: ClickHandler,
                                content: SuspendFunction2, onRepeat: ClickHandler, a: ClickHandler, b: ClickHandler, c: ClickHandler, d: ClickHandler,
                                onDelete: ClickHandler2, onReceipt: ClickHandler2, onCategory: ClickHandler2, composer: xp1, changed: Int) {}
}

/**
 * Quick entry over the entry form: a typed phrase ("2.5k fuel cash yesterday") or the speech
 * recogniser's (KindedCallback's default kind takes its first result) fills the form; a phrase
 * without an amount is shown back.
 */
object QuickEntryField {
    @JvmStatic
    fun show(presenter: TransactionPresenter, composer: xp1) = Material3.Row(null, composer) {
        val phrase = composer.remember { StateImpl("") } as StateImpl
        val voice = PaddingModifiers.rememberPadding(SpeechInput(), KindedCallback(ho { presenter.enterPhrase(it as String) }, 8), composer, 0)
        Material3.TextField(phrase.getValue() as String, ho { phrase.setValue(it) }, "Quick entry", composer)
        Material3.TextButton("Fill", object : Callback0 {
            override fun g(): Any? = presenter.enterPhrase(phrase.getValue() as String)
        }, (phrase.getValue() as String).isNotBlank(), composer)
        Material3.TextButton("Speak", object : Callback0 {
            override fun g(): Any? = voice.Z(android.content.Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL, android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM))
        }, true, composer)
        (presenter.unparsedInput.getValue() as String?)?.let { Material3.Text("No amount in \"$it\"", composer) }
    }

    private fun ho(block: (Any?) -> Unit) = object : ho1 { override fun H(a: Any?): Any? { block(a); return kotlin.Unit } }
}
