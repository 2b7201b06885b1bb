/*
 * Defines the Room database over six entity tables at schema version 6, with enum columns mapped
 * through LedgerConverters. Each migration object moves the schema up by exactly one version, and
 * build() registers all five so a device on any version from 1 to 5 is upgraded step by step in
 * order. After migrating, Room compares the tables against the entity classes, so each
 * hand-written statement must produce exactly the columns, types, nullability and indexes those
 * classes declare.
 */
package net.quasabex.expensetracker.data.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [
        TransactionEntity::class,
        CategoryEntity::class,
        RecurringRuleEntity::class,
        RuleOccurrenceEntity::class,
        ReceiptEntity::class,
        EventEntity::class,
    ],
    version = 6,
    exportSchema = false,
)
@TypeConverters(LedgerConverters::class)
abstract class LedgerDatabase : RoomDatabase() {
    abstract fun transactionDao(): TransactionDao
    abstract fun categoryDao(): CategoryDao
    abstract fun recurringRuleDao(): RecurringRuleDao
    abstract fun ruleOccurrenceDao(): RuleOccurrenceDao
    abstract fun receiptDao(): ReceiptDao
    abstract fun eventDao(): EventDao

    companion object {
        /** v1 -> v2: richer category model (color slots, archive flag). */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // colorSlot has no default, so existing categories get NULL here.
                db.execSQL("ALTER TABLE categories ADD COLUMN colorSlot INTEGER")
                // SQLite only allows adding a NOT NULL column when it has a default, so existing
                // rows become unarchived (0).
                db.execSQL("ALTER TABLE categories ADD COLUMN isArchived INTEGER NOT NULL DEFAULT 0")
            }
        }

        /** v2 -> v3: event log table and its indexes. */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Mirrors EventEntity: the enum syncState becomes TEXT NOT NULL and the nullable
                // serverSeq an INTEGER that may be NULL.
                db.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS events (
                      id TEXT NOT NULL PRIMARY KEY,
                      hlc TEXT NOT NULL,
                      deviceId TEXT NOT NULL,
                      type TEXT NOT NULL,
                      payload TEXT NOT NULL,
                      recordedAt INTEGER NOT NULL,
                      syncState TEXT NOT NULL,
                      serverSeq INTEGER
                    )
                    """.trimIndent(),
                )
                // Names follow Room's index_<table>_<column> pattern so they match the @Index
                // entries declared on EventEntity.
                db.execSQL("CREATE INDEX IF NOT EXISTS index_events_hlc ON events (hlc)")
                db.execSQL("CREATE INDEX IF NOT EXISTS index_events_syncState ON events (syncState)")
                db.execSQL("CREATE INDEX IF NOT EXISTS index_events_serverSeq ON events (serverSeq)")
            }
        }

        /** v3 -> v4: receipts table with a processing state. */
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS receipts (" +
                        "id TEXT NOT NULL PRIMARY KEY, " +
                        "state TEXT NOT NULL)",
                )
            }
        }

        /** v4 -> v5: cycle length for recurring rules + per-month rule occurrence outcomes. */
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Existing rules default to a one-month cycle.
                db.execSQL("ALTER TABLE recurring_rules ADD COLUMN cycleMonths INTEGER NOT NULL DEFAULT 1")
                // The composite key allows one outcome per rule per month start; a second row for
                // the same pair conflicts.
                db.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS rule_occurrences (
                      ruleId TEXT NOT NULL,
                      monthStart INTEGER NOT NULL,
                      outcome TEXT NOT NULL,
                      PRIMARY KEY(ruleId, monthStart)
                    )
                    """.trimIndent(),
                )
            }
        }

        /** v5 -> v6: per-rule "remind me to top up" opt-in. */
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Existing rules default to 0, so none are opted in after upgrading.
                db.execSQL("ALTER TABLE recurring_rules ADD COLUMN remindTopUp INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Opens ledger.db with the seed callback and the full migration chain; a stored version
         * with no path to 6 makes Room fail on open.
         */
        fun build(context: Context): LedgerDatabase =
            Room.databaseBuilder(context, LedgerDatabase::class.java, "ledger.db")
                .addCallback(SeedCallback())
                .addMigrations(
                    MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5,
                    MIGRATION_5_6,
                )
                .build()
    }
}
