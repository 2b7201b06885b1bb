/*
 * Inserts the eight default categories through raw SQL on a SupportSQLiteDatabase, which needs no
 * DAO. Each row gets a fresh random UUID, its list position as sortOrder (Fuel gets 2), one shared
 * timestamp for createdAt and updatedAt, and PENDING sync state.
 */
@file:JvmName("LedgerDatabaseKt")

package net.quasabex.expensetracker.data.local

import java.util.UUID

import androidx.sqlite.db.SupportSQLiteDatabase

// Default categories as (name, iconKey) pairs.
private val defaultCategories: List<Pair<String, String>> = listOf(
    Pair("Groceries", "cart"),
    Pair("Utilities", "bolt"),
    Pair("Fuel", "fuel"),
    Pair("Kids & school", "school"),
    Pair("Eating out", "dining"),
    Pair("Health", "health"),
    Pair("Transport", "transport"),
    Pair("Other", "other"),
)

/**
 * Nothing checks for existing rows, so a second call adds duplicates under new ids.
 */
fun seedDefaultCategories(db: SupportSQLiteDatabase) {
    val now = System.currentTimeMillis()
    defaultCategories.forEachIndexed { index, c ->
        val name = c.first
        val iconKey = c.second
        db.execSQL(
            """
            INSERT INTO categories
              (id, name, iconKey, colorArgb, colorSlot, sortOrder, isArchived,
               createdAt, updatedAt, deletedAt, syncState)
            VALUES (?, ?, ?, NULL, NULL, ?, 0, ?, ?, NULL, 'PENDING')
            """.trimIndent(),
            arrayOf<Any>(UUID.randomUUID().toString(), name, iconKey, index, now, now),
        )
    }
}
