/*
 * Declares category storage operations. Reads come either as Flows, which keep emitting lists, or
 * as single suspend lookups. The archive, sort-order and soft-delete writes take the caller's
 * timestamp as now.
 */
package net.quasabex.expensetracker.data.local

import kotlinx.coroutines.flow.Flow

interface CategoryDao {
    fun observeActive(): Flow<List<CategoryEntity>>

    fun observeAll(): Flow<List<CategoryEntity>>

    suspend fun byId(id: String): CategoryEntity?

    suspend fun upsert(category: CategoryEntity): Any?

    suspend fun update(category: CategoryEntity)

    suspend fun setArchived(id: String, archived: Boolean, now: Long)

    suspend fun setSortOrder(id: String, sortOrder: Int, now: Long)

    suspend fun softDelete(id: String, now: Long)

    suspend fun entryCount(id: String): Int

    suspend fun deleteAll()

    suspend fun count(): Int

    suspend fun findRaw(id: String): CategoryEntity?
}
