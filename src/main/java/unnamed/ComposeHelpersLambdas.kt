package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

// ComposeHelpers' restart blocks and effect, and the two entry forms it switches to besides the
// full one (the sheet and the transfer form).

/** The lazy list copies' restart: kind 0 ListItemRow, kind 1 PaymentSheetContent. */
class RestartBlock(private vararg val a: Any?) : ko1 {
    override fun C(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        val flags = (a[9] as Int) or 1
        if ((a[11] as Byte).toInt() == 0) {
            ComposeHelpers.ListItemRow(a[0] as UiModifier?, a[1] as ScreenState?, a[2] as LazyListSpacing?, a[3] as HorizontalSpacing?, a[4] as VerticalAlignment?,
                a[5] as LayoutOptions?, a[6] as Boolean, a[7] as OverscrollHandler?, a[8] as ClickHandler, c, flags, a[10] as Int)
        } else {
            ComposeHelpers.PaymentSheetContent(a[0] as UiModifier?, a[1] as ScreenState?, a[2] as LazyListSpacing?, a[3] as TransactionQuery?, a[4] as Spacing?,
                a[5] as LayoutOptions?, a[6] as Boolean, a[7] as OverscrollHandler?, a[8] as ClickHandler, c, flags, a[10] as Int)
        }
        return kotlin.Unit
    }
}

/** AppContentScreen's restart. */
class RestartEntry2(private val session: SemanticsAnchor?, private val onExit: ClickHandler?, private val onAddEntry: ClickHandler?,
                    private val onOpenEntry: ClickHandler2?, private val openedId: String?, private val onCloseTransaction: ClickHandler2?,
                    private val modifier: UiModifier?, private val changed: Int) : ko1 {
    override fun C(a: Any?, b: Any?): Any? {
        ComposeHelpers.AppContentScreen(session, onExit, onAddEntry, onOpenEntry, openedId, onCloseTransaction, modifier, a as UiComposer, changed or 1)
        return kotlin.Unit
    }
}

/** TransactionKindScreen's restart. */
class RestartFunction(private val kind: TransactionKind, private val presenter: TransactionPresenter, private val onSave: ClickHandler2,
                      private val onCancel: ClickHandler2, private val onDelete: ClickHandler2, private val changed: Int) : ko1 {
    override fun C(a: Any?, b: Any?): Any? {
        ComposeHelpers.TransactionKindScreen(kind, presenter, onSave, onCancel, onDelete, a as UiComposer, changed or 1)
        return kotlin.Unit
    }
}

/** LaunchedEffect(presenter, context) of the entry screen (kind 0): nothing of the presenter
 *  needs the screen's context yet. */
class RestartEntry(@Suppress("UNUSED_PARAMETER") presenter: TransactionPresenter, @Suppress("UNUSED_PARAMETER") context: Context,
                   @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) : SuspendFunction2 {
    override fun C(a: Any?, b: Any?): Any? = kotlin.Unit
}
