package unnamed

import android.database.SQLException
import androidx.compose.runtime.withFrameMillis
import androidx.room.withTransaction
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import net.quasabex.expensetracker.data.local.TxKind

/**
 * Waits for the next frame, then forwards every value of the host's flow to the listener.
 * Returns only when the host has no flow.
 */
internal suspend fun collectAfterFirstFrame(host: FlowHost, listener: FlowListener) {
    // Suspends until the next frame, so the flow is first read only after that frame has been
    // produced.
    withFrameMillis(FrameCallback(1))
    val flow = host.stateFlow() ?: return
    flow.collect(ValueCollector(listener, 0))
}

/** Adds the draft as a new item or updates the existing one. */
internal suspend fun saveItem(draft: ItemDraft, editor: ItemEditor) {
    val id = draft.id
    if (id == null) {
        editor.repository.add(draft.name, draft.note, count = draft.count)
    } else {
        editor.repository.update(id, draft.name, draft.note, draft.count)
    }
}

/**
 * Stops the previous blink job, shows the cursor and, if blinking is enabled, toggles it every
 * 500 ms. The cursor is hidden again once this is cancelled.
 */
internal suspend fun blinkCursor(previous: Job?, cursor: qo0): Nothing {
    // Joining first lets the old job's finally block hide its cursor before this job shows it, so
    // the old job cannot hide the new cursor.
    previous?.cancelAndJoin()
    try {
        cursor.alpha.floatValue = 1f
        // With blinking off, the cursor stays visible until cancellation, and the finally block
        // then hides it.
        if (!cursor.blinks) awaitCancellation()
        while (true) {
            delay(500L)
            cursor.alpha.floatValue = 0f
            delay(500L)
            cursor.alpha.floatValue = 1f
        }
    } finally {
        cursor.alpha.floatValue = 0f
    }
}

/**
 * Runs an update against the store. If the store has not been loaded yet (or the last read failed
 * with the state the update was issued against), it is initialized first.
 */
internal suspend fun applyUpdate(store: PersistentStore, update: UpdateMessage): Any? {
    return when (val state = store.currentState.value) {
        is LoadedState -> store.writeLock().runLocked(WriteTransform(store, update.context, update.transform, null))
        is ReadFailure, is NotLoaded -> {
            // Reinitializing is tried only while the state is still the one the update was issued
            // against; otherwise that state's error is thrown.
            if (state !== update.lastState) {
                throw (state as ReadFailure).error
            }
            store.initialize()
            store.writeLock().runLocked(WriteTransform(store, update.context, update.transform, null))
        }
        is ClosedState -> throw state.error
        is UnexpectedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
    }
}

/** Draws each received press event while the scope is active. */
internal suspend fun CoroutineScope.drawPresses(highlighter: PressHighlighter) {
    try {
        while (isActive) {
            val event = highlighter.events.receive()
            highlighter.drawPress(
                highlighter.target,
                event,
                highlighter.density.toPx(6f),
                highlighter.density.toPx(1f),
            )
        }
    } finally {
        // Runs on cancellation or failure as well, so no press stays marked as current.
        highlighter.currentPress = null
    }
}

/**
 * Saves the form as a new transaction or updates the existing one. Income has no category; a
 * monthly repeat uses the chosen day of month instead of the date's day.
 */
internal suspend fun saveTransaction(form: TransactionForm, editor: TransactionEditor) {
    val date = form.date
    // Income never keeps a category, and only expenses can be flagged.
    val category = if (form.kind == TxKind.INCOME) null else form.category
    val monthly = form.repeatMode == 1
    // A monthly repeat (repeatMode 1) stores the chosen day of month, not the date's day.
    val day = if (monthly) form.dayOfMonth else date.dayOfMonth
    val kind = form.kind
    val flagged = kind == TxKind.EXPENSE && form.flagged
    val id = form.id
    if (id == null) {
        // New monthly entries get today as their date, while an update of a monthly entry passes
        // no date.
        editor.repository.insertRule(
            form.title,
            kind,
            form.amountMinor(),
            category,
            form.paymentMethod,
            day,
            if (monthly) LocalDate.now() else date,
            cycleMonths = form.repeatMode,
            remindTopUp = flagged,
        )
    } else {
        editor.repository.updateRule(
            id,
            form.title,
            kind,
            form.amountMinor(),
            category,
            form.paymentMethod,
            day,
            form.repeatMode,
            if (monthly) null else date,
            flagged,
        )
    }
    // Reached only after the repository call returns, so a failed save sends no signal.
    editor.saved.signal()
}

/** Hands queued messages to the consumer until no messages remain. */
internal suspend fun drainMessages(actor: MessageActor) {
    // The caller must have counted at least one message. With remaining at 3, exactly three
    // messages are received before the count reaches zero.
    check(actor.remaining.value.get() > 0)
    do {
        // Cancellation is checked before every receive, not only once.
        actor.scope.coroutineContext.ensureActive()
        val consumer = actor.consumer
        consumer(actor.queue.receive())
    } while (actor.remaining.value.decrementAndGet() != 0)
}

/**
 * Makes the given account the current one. When another account was stored before, its local
 * data is reset and all receipts are queued for upload again.
 */
internal suspend fun switchAccount(manager: LedgerSyncManager, account: PhotoFlagResult) {
    val accountId = account.id
    val storedId = manager.photoStore.currentPhotoId()
    // Data is reset only when switching from a different stored account. With no stored id or the
    // same id, local data is kept.
    if (storedId != null && storedId != accountId) {
        manager.database.withTransaction(ResetTask(2, null, manager))
        manager.receiptDao.markAllPendingUpload()
    }
    manager.eventDao.markAllPending()
    // The id is stored after the reset, so if the reset throws, the old id stays and the next call
    // resets again.
    manager.photoStore.discard(accountId)
    manager.photoFlag.value = null
    manager.runSync()
}

/** Runs the task once the job has completed. */
internal suspend fun runAfterJoin(job: Job, task: FollowUpTask) {
    job.join()
    task.run()
}

/** Reads the changed tables; empty when already inside a transaction or on a database error. */
internal suspend fun DatabaseConnection.pollChangedTables(tracker: ChangeTracker): Set<*> {
    // Starting a nested transaction is avoided, and nothing is reported.
    if (inTransaction()) {
        return emptySet<Any>()
    }
    return try {
        withTransaction(TransactionMode.IMMEDIATE, TrackerQuery(18, null, tracker))
    } catch (e: SQLException) {
        emptySet<Any>()
    }
}

/** The helpers above as a block to launch (SuspendTask's kind 2): kind 2 is the cursor blink after [previous]. */
class ExpenseSyncCoroutine(
    private val previous: Job?,
    private val cursor: qo0,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        blinkCursor(previous, cursor)
    }
}
