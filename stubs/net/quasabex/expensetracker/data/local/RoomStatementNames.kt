// Stand-in member names of androidx.sqlite's SQLiteConnection and SQLiteStatement as the
// generated DAO code calls them; each hands on to the real member.
package net.quasabex.expensetracker.data.local

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal fun SQLiteConnection.j0(sql: String): SQLiteStatement = prepare(sql)

internal fun SQLiteStatement.r(value: String, index: Int) = bindText(index, value)

internal fun SQLiteStatement.j(index: Int, value: Long) = bindLong(index, value)

internal fun SQLiteStatement.e(index: Int) = bindNull(index)

internal fun SQLiteStatement.c0(): Boolean = step()

internal fun SQLiteStatement.s(index: Int): String = getText(index)
