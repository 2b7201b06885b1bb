/*
 * Wraps the local transaction, category and receipt DAOs and mirrors every write as an event to
 * the EventRecorder. Reads expose DAO flows mapped to domain models; the month summary combines
 * several of them into one MonthSummary. Writes first persist locally, then record the matching
 * event. Receipt files are tracked by name: a new attachment is recorded as saved, and a replaced
 * one is marked for deletion only once no transaction points at it.
 */
package unnamed

import java.time.LocalDate
import java.time.YearMonth
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import net.quasabex.expensetracker.data.local.CategoryDao
import net.quasabex.expensetracker.data.local.CategoryEntity
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.ReceiptDao
import net.quasabex.expensetracker.data.local.SyncMeta
import net.quasabex.expensetracker.data.local.SyncState
import net.quasabex.expensetracker.data.local.TransactionDao
import net.quasabex.expensetracker.data.local.TransactionEntity
import net.quasabex.expensetracker.data.local.TxKind

class TransactionRepository(
    val transactions: TransactionDao,
    val categories: CategoryDao,
    private val remote: EventRecorder,
    private val receipts: ReceiptDao,
) {

    // --- Reads ---

    fun observeCategories() = categories.observeActive().map { list -> list.map(CategoryMappers::toCategory) }

    /**
     * Builds a live summary for one month. It recomputes whenever any underlying DAO flow emits.
     */
    fun observeMonthSummary(month: YearMonth): Flow<MonthSummary> {
        val start = month.atDay(1).toEpochDay()
        // start and end are epoch-day numbers, the same unit TransactionEntity.occurredOn is
        // stored in.
        val end = month.atEndOfMonth().toEpochDay()

        // Same-period comparison: for the in-progress month compare day 1..today against
        // the previous month's same window; for any other month use its full length,
        // capped to the previous month's length.
        val today = LocalDate.now()
        val isCurrentMonth = month == YearMonth.from(today)
        val lastDayToCompare = if (isCurrentMonth) today.dayOfMonth else month.lengthOfMonth()
        val prevMonth = month.minusMonths(1)
        val prevStart = prevMonth.atDay(1).toEpochDay()
        // The cap keeps atDay valid when the previous month is shorter. For a past 31-day month
        // following a 30-day month, lastDayToCompare is 31 and prevEnd becomes day 30. On day 15
        // of the current month, both windows run from day 1 to day 15.
        val prevEnd = prevMonth.atDay(lastDayToCompare.coerceAtMost(prevMonth.lengthOfMonth()))
            .toEpochDay()

        // The five core flows are grouped in an inner combine so the outer combine only needs
        // three sources. The typed combine overloads stop at five flows.
        return combine(
            // 1. Core month aggregates
            combine(
                transactions.observeBetween(start, end),
                transactions.observeTotal(TxKind.INCOME, start, end),
                transactions.observeTotal(TxKind.EXPENSE, start, end),
                transactions.observePaymentTotals(start, end),
                categories.observeAll(),
            ) { txs, income, expense, pm, cats -> MonthSummaryTransform(month)(txs, income, expense, pm, cats) },
            // 2. Daily totals
            transactions.observeDailyTotals(start, end),
            // 3. Previous-period expense (for same-period comparison)
            transactions.observeTotal(TxKind.EXPENSE, prevStart, prevEnd),
        ) { core, daily, prevExpense ->
            SummaryAssembler()(core, daily, prevExpense)
        }
    }

    /**
     * Returns null when no row has this id. category stays null when categoryId is null or no
     * category row matches it.
     */
    suspend fun getTransactionDetail(id: String): Transaction? {
        val tx = transactions.byId(id) ?: return null
        val category = tx.categoryId?.let { categories.byId(it) }?.let(CategoryMappers::toCategory)
        return Transaction(
            id = tx.id,
            kind = tx.kind,
            amountPaisa = tx.amountPaisa,
            occurredOn = LocalDate.ofEpochDay(tx.occurredOn),
            category = category,
            paymentMethod = tx.paymentMethod,
            merchant = tx.merchant,
            note = tx.note,
            receiptUri = tx.receiptUri,
        )
    }

    // --- Writes ---

    suspend fun addTransaction(
        amountPaisa: Long,
        kind: TxKind,
        paymentMethod: PaymentMethod,
        occurredOn: LocalDate,
        categoryId: String?,
        merchant: String?,
        note: String?,
        receiptUri: String?,
        receiptName: String?,
    ): String {
        // createdAt and updatedAt share one timestamp so a new row starts with both equal.
        val now = System.currentTimeMillis()
        val id = UUID.randomUUID().toString()
        transactions.upsert(
            TransactionEntity(
                id = id,
                kind = kind,
                amountPaisa = amountPaisa,
                occurredOn = occurredOn.toEpochDay(),
                categoryId = categoryId,
                paymentMethod = paymentMethod,
                merchant = merchant,
                note = note,
                receiptUri = receiptUri,
                recurringRuleId = null,
                sync = SyncMeta(createdAt = now, updatedAt = now),
            ),
        )
        // The event is recorded only after the local upsert succeeds. It carries the same
        // epoch-day and enum names as the row, with null in the recurring-rule position and the
        // receipt's display name, which is not stored in the entity.
        remote.recordEvent(
            TransactionAdded(
                id,
                kind.name,
                amountPaisa,
                occurredOn.toEpochDay(),
                categoryId,
                paymentMethod.name,
                merchant,
                note,
                receiptUri,
                null,
                receiptName,
            ),
        )
        // Record the attached photo (if any) as saved.
        ReceiptFiles.nameOf(receiptUri)?.let { receipts.recordSaved(it) }
        return id
    }

    /**
     * Does nothing, and records no event, when the id is unknown. It copies the existing row, so
     * createdAt and recurringRuleId are kept.
     */
    suspend fun updateTransaction(
        id: String,
        amountPaisa: Long,
        kind: TxKind,
        paymentMethod: PaymentMethod,
        occurredOn: LocalDate,
        categoryId: String?,
        merchant: String?,
        note: String?,
        receiptUri: String?,
    ) {
        val existing = transactions.byId(id) ?: return
        // The old receipt name is captured before the upsert. After the upsert this row no longer
        // references it, so removeReceipt's reference scan only finds other transactions.
        val oldReceipt = ReceiptFiles.nameOf(existing.receiptUri)
        transactions.upsert(
            existing.copy(
                kind = kind,
                amountPaisa = amountPaisa,
                occurredOn = occurredOn.toEpochDay(),
                categoryId = categoryId,
                paymentMethod = paymentMethod,
                merchant = merchant,
                note = note,
                receiptUri = receiptUri,
                sync = existing.sync.copy(updatedAt = System.currentTimeMillis(), syncState = SyncState.PENDING),
            ),
        )
        remote.recordEvent(
            TransactionUpdated(
                id,
                kind.name,
                amountPaisa,
                occurredOn.toEpochDay(),
                categoryId,
                paymentMethod.name,
                merchant,
                note,
                receiptUri,
            ),
        )
        // If the attached photo changed, mark the old file for deletion only when no other
        // transaction still references it.
        removeReceipt(oldName = oldReceipt, newName = ReceiptFiles.nameOf(receiptUri))
    }

    /** Swap the receipt from [oldName] to [newName], marking [oldName] for deletion only when no
     *  other transaction still references it. */
    suspend fun removeReceipt(oldName: String?, newName: String?) {
        // The new name is recorded as saved even when it equals the old one. The early return
        // below then skips the deletion check.
        if (newName != null) receipts.recordSaved(newName)
        if (oldName == null || oldName == newName) return
        // The check compares file names rather than full URIs, so two URIs that resolve to the
        // same name count as one reference.
        val stillReferenced = transactions.allReceiptUris().any { ReceiptFiles.nameOf(it) == oldName }
        if (!stillReferenced) receipts.markForDeletion(oldName)
    }

    /**
     * No existence check: the deletion event is recorded whatever the DAO call affected.
     */
    suspend fun softDeleteTransaction(id: String) {
        transactions.softDelete(id, System.currentTimeMillis())
        remote.recordEvent(TransactionDeleted(id))
    }

    suspend fun softDeleteAll(ids: Collection<String>) {
        if (ids.isEmpty()) return
        // One timestamp is shared by every row in the batch. All events go out in a single
        // appendEvents call instead of one recordEvent per id.
        val now = System.currentTimeMillis()
        ids.forEach { transactions.softDelete(it, now) }
        remote.appendEvents(ids.map { TransactionDeleted(it) })
    }

    /**
     * Mirrors softDeleteAll: one timestamp, a restore per id, then one batched append of
     * TransactionRestored events.
     */
    suspend fun restoreTransactions(ids: Collection<String>) {
        if (ids.isEmpty()) return
        val now = System.currentTimeMillis()
        ids.forEach { transactions.restore(it, now) }
        remote.appendEvents(ids.map { TransactionRestored(it) })
    }

    /** Applies [transform] to each existing transaction, persisting and recording only the ones it changes. */
    suspend fun transformTransactions(ids: Collection<String>, transform: (TransactionEntity) -> TransactionEntity) {
        if (ids.isEmpty()) return
        val now = System.currentTimeMillis()
        val events = mutableListOf<TransactionUpdated>()
        for (id in ids) {
            // Unknown ids are skipped silently.
            val existing = transactions.byId(id) ?: continue
            val updated = transform(existing)
            // Data-class equality compares every field. A transform that returns an identical
            // entity causes no write and no event. updatedAt is stamped only after this check, so
            // the timestamp never makes rows differ.
            if (updated == existing) continue
            transactions.upsert(updated.copy(sync = updated.sync.copy(updatedAt = now, syncState = SyncState.PENDING)))
            events += TransactionUpdated(
                updated.id,
                updated.kind.name,
                updated.amountPaisa,
                updated.occurredOn,
                updated.categoryId,
                updated.paymentMethod.name,
                updated.merchant,
                updated.note,
                updated.receiptUri,
            )
        }
        // Called even when every id was skipped, in which case the list is empty.
        remote.appendEvents(events)
    }

    suspend fun addCategory(name: String, color: String, icon: Int? = null): String {
        val now = System.currentTimeMillis()
        val id = UUID.randomUUID().toString()
        // Using the current count as sortOrder places the new category after existing ones when
        // orders run 0 to n-1. Names are trimmed but not checked for duplicates.
        val sortOrder = categories.count()
        categories.upsert(
            CategoryEntity(
                id,
                name.trim(),
                color,
                null,
                icon,
                sortOrder,
                sync = SyncMeta(createdAt = now, updatedAt = now),
            ),
        )
        remote.recordEvent(CategoryAdded(id, name.trim(), color, null, icon, sortOrder))
        return id
    }

    suspend fun updateCategory(id: String, name: String, color: String, icon: Int?) {
        // Unknown ids are ignored without an event. The name is trimmed identically for the row
        // and the event.
        val existing = categories.byId(id) ?: return
        categories.upsert(
            existing.copy(
                name = name.trim(),
                iconKey = color,
                colorSlot = icon,
                sync = existing.sync.copy(updatedAt = System.currentTimeMillis(), syncState = SyncState.PENDING),
            ),
        )
        remote.recordEvent(CategoryUpdated(id, name.trim(), color, icon))
    }

    /** Persists a new order for the categories (list order = sort order). */
    suspend fun reorderCategories(orderedIds: List<String>) {
        val now = System.currentTimeMillis()
        // Each category's list index becomes its sort order, all stamped with one timestamp.
        // Categories absent from the list keep their previous order.
        orderedIds.forEachIndexed { index, id -> categories.setSortOrder(id, index, now) }
        remote.recordEvent(CategoriesReordered(orderedIds))
    }

    suspend fun setCategoryArchived(id: String, archived: Boolean) {
        // Unlike updateCategory, there is no lookup first: the event is recorded regardless of
        // whether the id exists.
        categories.setArchived(id, archived, System.currentTimeMillis())
        remote.recordEvent(CategoryArchived(id, archived))
    }
}
