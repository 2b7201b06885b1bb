// Stand-in for further Compose and androidx.activity names the decompiled UI uses: lazy lists
// (run eagerly, every item composed), HapticFeedback, focus, keyboard options, text align,
// image vectors, content scale, the activity-result contracts, and the Compose members of the
// merged facades (EffectComposable, TextFieldComposable, ModifierUtils, ...).
package unnamed

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Context
import android.content.Intent
import net.quasabex.expensetracker.data.local.TxKind

/** FocusManager under its invented name, and LocalFocusManager. */
interface FocusController { fun clearFocus(force: Boolean) {} }
object LocalFocusController {
    @JvmField val current = CompositionLocal("LocalFocusManager") { object : FocusController {} }
}

/** ImageVector under its other names. */
interface IconImage
interface ImageIcon
interface AnnotatedText

/** TextAlign, KeyboardOptions and ContentScale. */
class TextOptions(@JvmField val value: Int)
interface InputOptions
/** VisualTransformation. */
interface VisualStyle
class TextFieldOptions(@JvmField val capitalization: Int, @JvmField val imeAction: Int) : InputOptions
class KeyboardSettings(@JvmField val capitalization: Int, @JvmField val imeAction: Int) : InputOptions
object ContentScales { @JvmField val CROP = "Crop" }

/** The fillMaxSize element's type. */
interface FillModifier : UiModifier, Modifier, x73
interface LocalKey
interface NodeCallback

/** spacedBy's alignment lambda (kind 3), merged with kotlin's NoWhenBranchMatchedException. */
class CoroutineErrors(private val kind: Byte) : ho1 {
    override fun H(a: Any?): Any? = a
    companion object {
        @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
        @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
        @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun reportInconsistent(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
        /** error, merged in: IllegalStateException. */
        @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)
    }
}

/** LazyListState (st2) and the lazy list scope, whose items are all composed at once. */
/** LazyListState (st2): e holds its layout info's lazy value (e.f). */
open class st2 { @JvmField val e = ListLayoutInfo() }
class ListLayoutInfo { @JvmField val f = LazyValue { e62() } }
class LazyListState : st2(), ScreenState
interface ScreenState
class LazyListBuilder {
    internal val items = ArrayList<Pair<Any?, (xp1, Int) -> Unit>>()

    /** item(key, contentType, content). */
    fun item(key: Any?, contentType: Any?, content: Any?) {
        items.add(key to { c, _ -> (content as lo1).A(gz.p, c, 0) })
    }
    /** items(count, key, contentType, itemContent(scope, index, composer, changed)). */
    fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        for (i in 0 until count) {
            val k = if (key != null) Fns.call(key, i) else null
            items.add(k to { c, _ -> Fns.call(itemContent, gz.p, i, c, 0) })
        }
    }

    /** Composes every item, each in a group keyed by its key (or position). */
    internal fun compose(kind: String, modifier: Any?, composer: xp1) {
        composer.node(kind, modifier) {
            for ((i, item) in items.withIndex()) {
                composer.startGroup(-1, item.first ?: i)
                item.second(composer, 0)
                composer.endGroup()
            }
        }
    }

    companion object {
        @JvmStatic fun addItem(builder: LazyListBuilder, key: Any?, content: Any?, mask: Int) = builder.item(key, null, content)
    }
}
object LazyLists {
    @JvmStatic fun lazyList(kind: String, modifier: Any?, content: Any?, composer: xp1) {
        val builder = LazyListBuilder()
        Fns.call(content, builder)
        builder.compose(kind, modifier, composer)
    }
}

/** Activity-result contracts under their R8-merged names; kind 0 is the photo picker. */
open class MergedContract(private val kind: Byte) : ActivityResultContract<Any?, Any?>() {
    @Suppress("UNCHECKED_CAST")
    private val inner = (if (kind.toInt() == 0) ActivityResultContracts.PickVisualMedia()
        else ActivityResultContracts.RequestPermission()) as ActivityResultContract<Any?, Any?>
    override fun createIntent(context: Context, input: Any?): Intent = inner.createIntent(context, input)
    override fun parseResult(resultCode: Int, intent: Intent?): Any? = inner.parseResult(resultCode, intent)
}
class k5(kind: Byte) : MergedContract(kind)
class SpacingSpec(kind: Byte) : MergedContract(kind)
/** StartActivityForResult, whose result is ActivityResult under its R8 name (f5): how the entry
 *  screen asks the speech recogniser for a phrase. */
class SpeechInput : ActivityResultContract<Any?, Any?>() {
    private val inner = ActivityResultContracts.StartActivityForResult()
    override fun createIntent(context: Context, input: Any?): Intent = inner.createIntent(context, input as Intent)
    override fun parseResult(resultCode: Int, intent: Intent?): Any? = f5(resultCode, intent)
}
/** The entry form's receipt picker (kind 3): the photo picker. */
class EntryHolder(@Suppress("UNUSED_PARAMETER") kind: Byte) : MergedContract(0)

/** The Compose members of merged facades. */
object EffectComposable {
    /** kotlinx.coroutines' CoroutineScope(context) factory. */
    @JvmStatic fun createScope(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope =
        kotlinx.coroutines.CoroutineScope(context)
    @JvmStatic fun rememberScrollState(composer: xp1) = p52.W(composer)
    @JvmStatic fun verticalScroll(m: Any?, state: Any?) = p52.g0(m, state)
    @JvmStatic fun rememberScopedEffect(block: Any?, composer: xp1, key: Any?) = Effects.launched(composer, block, key)
    /** The entry form's composable singletons: the amount field's label and trailing text, the
     *  note field's label and the delete button's label. */
    @JvmField val amountLabel = r72.label("Amount")
    @JvmField val amountTrailing = r72.label("Rs")
    @JvmField val noteLabel = r72.label("Note")
    @JvmField val codecDecimal = r72.label("Delete")
    /** coroutineScope(block), block a suspend lambda (scope, continuation). */
    @JvmStatic fun runWithThread(block: TwoArgFunction, cont: kotlin.coroutines.Continuation<Any?>): Any? = callSuspend(cont) {
        kotlinx.coroutines.coroutineScope { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block.C(this, it) } }
    }

    /** The app's own composables under this facade: the ledger grid, the insights tab ("ErrorBanner"),
     *  its section title, placeholders and month sections. */
    @JvmStatic fun monthGrid(summary: MonthSummary?, onShowMonth: Any?, onAddClick: Any?, onOpen: Any?, selected: Set<*>?, onToggle: Any?,
                             items: List<*>?, onPost: Any?, onSkip: Any?, bottomPadding: Float, modifier: Any?, composer: xp1, changed: Int) =
        LedgerScreens.ledger(0, summary, onShowMonth, onAddClick, onOpen, selected, onToggle, items, onPost, onSkip, composer)
    @JvmStatic fun ErrorBanner(state: InsightsUiState?, onShowMonth: Any?, bottomPadding: Float, modifier: Any?, composer: xp1, changed: Int) =
        Insights.screen(state, onShowMonth, composer)
    @JvmStatic fun EmptyChartPlaceholder(changed: Int, composer: xp1) = Material3.Text("Nothing spent in these months", composer)
    @JvmStatic fun EmptyStateMessage(changed: Int, composer: xp1) = Material3.Text("No changes against last month", composer)
    @JvmStatic fun PaymentMethodBreakdown(state: MonthSummary, composer: xp1, changed: Int) = Insights.paymentBreakdown(state, composer)
    @JvmStatic fun MonthSummaryCard(state: MonthSummary, composer: xp1, changed: Int) = Insights.summaryCard(state, composer)
    @JvmStatic fun SectionTitle(text: String, composer: xp1, changed: Int) = Material3.Text(text, composer)
    /** The coordinator a node is laid out by; a node outside a tree has a coordinator of its own. */
    @JvmStatic fun getNodeCoordinator(node: Any?): TreeNode = (node as? ModifierNode)?.coordinator ?: TreeNode(LayoutNode())
    /** Whether two types are equal for the override order. */
    @JvmStatic fun areEquivalent(first: TypeRef?, second: TypeRef?): Boolean = first == second
}
object TextFieldComposable {
    /** The app's entry-form pieces under this facade (see EntryDialogs). */
    @JvmStatic fun CategoryPickerSheet(onDismiss: Any?, onCreate: Any?, composer: xp1, changed: Int) = EntryDialogs.categorySheet(onDismiss, onCreate, composer)
    @JvmStatic fun inputDialog(onDismiss: Any?, onConfirm: Any?, composer: xp1, changed: Int) = EntryDialogs.categoryDialog(onDismiss, onConfirm, composer)
    @JvmStatic fun transactionForm(draft: TransactionDraft, callback: Any?, composer: xp1, changed: Int) = EntryDialogs.quickForm(draft, composer)
    @JvmStatic fun receiptActions(onPasteFromReceipt: Any?, onPasteUrl: Any?, composer: xp1, changed: Int) = EntryDialogs.receiptActions(onPasteFromReceipt, composer)
    /** kotlin.text's Regex.find: the match at or after [from], or null. */
    @JvmStatic fun find(matcher: java.util.regex.Matcher, from: Int, input: CharSequence): Coordinator? =
        if (!matcher.find(from)) null else Coordinator(matcher, input)
    @JvmStatic fun textField(value: String?, onValueChange: Any?, modifier: Any?, enabled: Boolean, textStyle: Any?, label: Any?,
                             placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
                             keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                             visualTransformation: Any?, shape: Any?, composer: xp1, changed: Int, changed1: Int, mask: Int) =
        qp2.h(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
            keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, shape, composer, changed, changed1, mask)
}
/** A class, not an object: ExecutorShutdownCallback and ReflectedMethodPair extend it under
 *  its other roles. */
abstract class ModifierUtils {
    /** JvmPropertySignature's asString, in ReflectedMethodPair's role; the other roles have none. */
    open fun getSignature(): String = throw UnsupportedOperationException("${javaClass.simpleName} has no signature")

    companion object {
        /** TaggedLambda's tag 0: a node resolved through a class loader, and an annotation's value. */
        @JvmStatic fun resolveNode(node: RouteNode, loader: ClassLoader, holder: ClassLoaderHolder, flag: Boolean, onIndex: ClickHandler2?): NavResult? =
            node.resolve(loader, holder, flag, onIndex)
        @JvmStatic fun resolveAnnotation(annotation: AnnotationValue): Any? = annotation.value
        /** The app's settings tab and cards under this facade. */
        @JvmStatic fun settingsScreen(settings: SettingsState?, card: CardState?, onThemeChange: Any?, onModeChange: Any?, onBack: Any?,
                                      state: SettingsUiState?, onGoogleLink0: Any?, onGoogleLink1: Any?, onGoogleLink2: Any?, onSignOut: Any?,
                                      onSyncNow: Any?, onUploadLocal: Any?, onReplaceWithAccount: Any?, onDelete: Any?, onDismissMessage: Any?,
                                      leadDays: Int, onSetLeadDays: Any?, onSendTestReminder: Any?, status: UpdateState?, onCheckUpdate: Any?,
                                      bottomPadding: Float, modifier: Any?, composer: xp1, changed: Int) =
            SettingsScreen.settingsScreen(settings, onThemeChange, onModeChange, state, onGoogleLink0, onGoogleLink1, onGoogleLink2, onSignOut, onSyncNow,
                onUploadLocal, onReplaceWithAccount, onDelete, onDismissMessage, leadDays, onSetLeadDays, onSendTestReminder, status, onCheckUpdate, composer)
        @JvmStatic fun aiSectionContent(changed: Int, composer: xp1) = SettingsScreen.aiSectionContent(changed, composer)
        @JvmStatic fun updatesSectionContent(changed: Int, composer: xp1) = SettingsScreen.updatesSectionContent(changed, composer)
        @JvmStatic fun generalSectionContent(changed: Int, composer: xp1) = SettingsScreen.generalSectionContent(changed, composer)
        @JvmStatic fun statusCard(title: String, text: String, ready: Boolean, composer: xp1, changed: Int) = HomeTabs.statusCard(title, text, ready, composer)
        @JvmStatic fun amountRow(label: String, paisa: Long, modifier: Any?, composer: xp1, changed: Int) = HomeTabs.amountRow(label, paisa, modifier, composer)
        @JvmStatic fun card(spec: CardSpec, composer: xp1, changed: Int) = HomeTabs.statusCard(spec.title, spec.text, spec.ready, composer)
        @JvmStatic fun clip(m: Any?, shape: Any?) = nt5.o(m, shape)
        @JvmStatic fun layoutId(m: Any?, id: Any?) = Mod.named(m, "layoutId", id)
        /** The lazy grid's lines from a line index (merged in): none are laid out here. */
        @JvmStatic fun collect(layout: zr4, from: Any?, line: Int, to: Any?): List<*> = emptyList<Any?>()
        /** A new Paint. */
        @JvmStatic fun createPaint(): Paint = Paint()
    }
    /** emoji2's MetadataRepoLoaderCallback: the loaded metadata (Coordinator's kind 16), or the failure. */
    open fun onSuccess(value: Coordinator) {}
    open fun onFailure(th: Throwable) {}
}
/** SegmentedButtonDefaults. */
object ListDefaults {
    @JvmStatic fun itemShape(index: Int, count: Int, composer: xp1) = ShapeImpl("Segment($index/$count)")
}
object PanelDefaults { @JvmField val standard = ShapeImpl("Segment") }

/** An icon-and-text item (icon, text, colors, onClick). */
object fb {
    @JvmStatic fun i(icon: Any?, text: String?, containerColor: Long, contentColor: Long, onClick: Any?, composer: xp1, changed: Int, mask: Int) {
        composer.node("Item", null) {
            it.onClick = onClick
            composer.node("Icon", null, null)
            o75.b(text, null, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
        }
    }
}

/** collectAsState (collectState) and the app's monthly ledger list. */
object StateHelpers {
    @JvmStatic fun collectState(flow: kotlinx.coroutines.flow.Flow<*>, composer: xp1) = Effects.collect(flow, null, composer)
    @JvmStatic fun monthlyList(summary: MonthSummary?, onShowMonth: Any?, onAddClick: Any?, onOpen: Any?, selected: Set<*>?, onToggle: Any?,
                               items: List<*>?, onPost: Any?, onSkip: Any?, bottomPadding: Float, modifier: Any?, composer: xp1, changed: Int) =
        LedgerScreens.ledger(1, summary, onShowMonth, onAddClick, onOpen, selected, onToggle, items, onPost, onSkip, composer)
}

/** Kotlin's NoWhenBranchMatchedException for a when that the compiler knew to be exhaustive. */
object Branches { @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException() }


/** FocusRequester under the search field's name. */
class SearchInputState { fun requestFocus() {} }

/** An icon in a chip; an instance is a segmented button's label, a transaction kind's name
 *  (PaymentOptionsRenderer's kind 0). */
class ChipLabel(private val txKind: TxKind, @Suppress("UNUSED_PARAMETER") kind: Byte) : ko1 {
    override fun C(a: Any?, b: Any?): Any? = Material3.Text(if (txKind == TxKind.INCOME) "Income" else "Expense", a as xp1)

    companion object {
        @JvmStatic fun icon(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: xp1, changed: Int, mask: Int) =
            b12.a(icon, contentDescription, modifier, tint, composer, changed, mask)
    }
}
