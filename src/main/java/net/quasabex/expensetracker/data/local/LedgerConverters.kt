/*
 * Lets Room store each ledger enum as its constant name in a TEXT column and read it back with
 * valueOf, which throws IllegalArgumentException when a stored string matches no constant, so
 * renaming or removing a constant breaks existing rows.
 */
package net.quasabex.expensetracker.data.local

import androidx.room.TypeConverter

class LedgerConverters {
    @TypeConverter fun kindToString(value: TxKind): String = value.name
    @TypeConverter fun stringToKind(value: String): TxKind = TxKind.valueOf(value)

    @TypeConverter fun paymentToString(value: PaymentMethod): String = value.name
    @TypeConverter fun stringToPayment(value: String): PaymentMethod = PaymentMethod.valueOf(value)

    @TypeConverter fun syncToString(value: SyncState): String = value.name
    /**
     * Raw SQL elsewhere writes 'PENDING' directly, so that text must keep matching
     * SyncState.PENDING.name.
     */
    @TypeConverter fun stringToSync(value: String): SyncState = SyncState.valueOf(value)

    @TypeConverter fun receiptStateToString(value: ReceiptState): String = value.name
    @TypeConverter fun stringToReceiptState(value: String): ReceiptState = ReceiptState.valueOf(value)

    @TypeConverter fun occurrenceOutcomeToString(value: OccurrenceOutcome): String = value.name
    @TypeConverter fun stringToOccurrenceOutcome(value: String): OccurrenceOutcome = OccurrenceOutcome.valueOf(value)
}
