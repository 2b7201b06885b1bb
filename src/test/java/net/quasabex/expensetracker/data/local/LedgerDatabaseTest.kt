/*
 * LedgerDatabase is built straight from a context, without the app's container. One test checks a
 * fresh database's seeded categories and the transaction DAO's range, total, per-category, search
 * and soft-delete queries. The other writes a version-1 schema into ledger.db with raw SQLite,
 * then checks that building the database migrates it and keeps the existing row. Both tests close
 * the database in finally, so the file is not left open.
 */
package net.quasabex.expensetracker.data.local

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric runs these tests under a plain Application instead of the manifest's, so no app
 * container is created around the database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LedgerDatabaseTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Builds a cash expense with the given id, day number, paisa amount, optional category and
     * merchant, and leaves the other optional fields null.
     */
    private fun entry(id: String, day: Long, paisa: Long, categoryId: String?, merchant: String) =
        TransactionEntity(id, TxKind.EXPENSE, paisa, day, categoryId, PaymentMethod.CASH, merchant, null, null, null, SyncMeta(1L, 1L))

    @Test
    fun freshDatabaseSeedsAndReturnsWrittenEntries() = runBlocking {
        val db = LedgerDatabase.build(context)
        try {
            // The categories are queried before the file check because Room opens, and so creates,
            // the database file only on its first use.
            val categories = db.categoryDao().observeActive().first()
            assertTrue(context.getDatabasePath("ledger.db").exists())
            assertEquals(listOf("Groceries", "Utilities", "Fuel", "Kids & school", "Eating out", "Health", "Transport", "Other"), categories.map { it.name })
            val fuel = categories.first { it.name == "Fuel" }
            val dao = db.transactionDao()
            dao.upsert(entry("a", 20000L, 150000L, fuel.id, "Shell pump"))
            dao.upsert(entry("b", 20001L, 2500L, null, "Bakery"))

            // Newer days come first, so b (day 20001) precedes a (day 20000). Rows on both ends of
            // the range are returned, so the bounds are inclusive.
            assertEquals(listOf("b", "a"), dao.observeBetween(20000L, 20001L).first().map { it.id })
            // 150000 + 2500 = 152500 paisa across both days.
            assertEquals(152500L, dao.observeTotal(TxKind.EXPENSE, 20000L, 20001L).first())
            // Uncategorised spending is grouped under a null category id. With this data, Fuel's
            // larger total comes first.
            assertEquals(listOf(CategoryTotal(fuel.id, 150000L), CategoryTotal(null, 2500L)), dao.observeCategoryTotals(20000L, 20001L).first())
            // Entry a's merchant text "Shell pump" does not contain "fuel", so the match must come
            // from its category name. The lower-case query matching "Fuel" shows the search
            // ignores case.
            assertEquals(listOf("a"), dao.search("fuel", null, "CASH").first().map { it.id })

            // After the soft delete, the row is gone from both the lookup by id and the range
            // query.
            dao.softDelete("a", 5L)
            assertNull(dao.byId("a"))
            assertEquals(listOf("b"), dao.observeBetween(20000L, 20001L).first().map { it.id })
        } finally {
            db.close()
        }
    }

    @Test
    fun versionOneDatabaseMigratesToSix() = runBlocking {
        // This is the same path the build opens, so the build finds this old file instead of
        // creating a new one.
        val file = context.getDatabasePath("ledger.db")
        file.parentFile!!.mkdirs()
        // Writes the tables and indexes of schema version 1 by hand, including Room's master
        // table, as an older install would have left them.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL("CREATE TABLE categories (id TEXT NOT NULL, name TEXT NOT NULL, iconKey TEXT NOT NULL, colorArgb INTEGER, sortOrder INTEGER NOT NULL, createdAt INTEGER NOT NULL, updatedAt INTEGER NOT NULL, deletedAt INTEGER, syncState TEXT NOT NULL, PRIMARY KEY(id))")
            v1.execSQL("CREATE INDEX index_categories_sortOrder ON categories (sortOrder)")
            v1.execSQL("CREATE INDEX index_categories_deletedAt ON categories (deletedAt)")
            v1.execSQL("CREATE TABLE recurring_rules (id TEXT NOT NULL, label TEXT NOT NULL, kind TEXT NOT NULL, amountPaisa INTEGER NOT NULL, categoryId TEXT, paymentMethod TEXT NOT NULL, dayOfMonth INTEGER NOT NULL, startEpochDay INTEGER NOT NULL, endEpochDay INTEGER, lastPostedEpochDay INTEGER, isActive INTEGER NOT NULL, createdAt INTEGER NOT NULL, updatedAt INTEGER NOT NULL, deletedAt INTEGER, syncState TEXT NOT NULL, PRIMARY KEY(id), FOREIGN KEY(categoryId) REFERENCES categories(id) ON UPDATE NO ACTION ON DELETE SET NULL)")
            v1.execSQL("CREATE INDEX index_recurring_rules_isActive ON recurring_rules (isActive)")
            v1.execSQL("CREATE INDEX index_recurring_rules_categoryId ON recurring_rules (categoryId)")
            v1.execSQL("CREATE INDEX index_recurring_rules_deletedAt ON recurring_rules (deletedAt)")
            v1.execSQL("CREATE TABLE transactions (id TEXT NOT NULL, kind TEXT NOT NULL, amountPaisa INTEGER NOT NULL, occurredOn INTEGER NOT NULL, categoryId TEXT, paymentMethod TEXT NOT NULL, merchant TEXT, note TEXT, receiptUri TEXT, recurringRuleId TEXT, createdAt INTEGER NOT NULL, updatedAt INTEGER NOT NULL, deletedAt INTEGER, syncState TEXT NOT NULL, PRIMARY KEY(id), FOREIGN KEY(categoryId) REFERENCES categories(id) ON UPDATE NO ACTION ON DELETE SET NULL, FOREIGN KEY(recurringRuleId) REFERENCES recurring_rules(id) ON UPDATE NO ACTION ON DELETE SET NULL)")
            for (column in listOf("occurredOn", "categoryId", "recurringRuleId", "deletedAt")) {
                v1.execSQL("CREATE INDEX index_transactions_$column ON transactions ($column)")
            }
            v1.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
            // One category row is written so the test can check that data survives the migration.
            v1.execSQL("INSERT INTO categories VALUES ('c1', 'Rent', 'home', NULL, 0, 1, 1, NULL, 'SYNCED')")
            // Setting user_version to 1 makes the next build run every migration from version 1
            // onward.
            v1.version = 1
        }
        val db = LedgerDatabase.build(context)
        try {
            val rent = db.categoryDao().byId("c1")!!
            // Columns added by the migrations get their defaults on the old row: not archived, and
            // no colour slot.
            assertEquals(false, rent.isArchived)
            assertNull(rent.colorSlot)
            // The event table exists after migration but starts empty.
            assertEquals(0, db.eventDao().count())
            // A count of 1 shows the migration kept the existing row and added none of the default
            // categories.
            assertEquals(1, db.categoryDao().count())
        } finally {
            db.close()
        }
    }
}
