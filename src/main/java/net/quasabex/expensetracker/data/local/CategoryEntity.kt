package net.quasabex.expensetracker.data.local

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A spending category; colorSlot pins a palette slot, colorArgb a custom colour. */
@Entity(
    tableName = "categories",
    indices = [Index(value = ["sortOrder"]), Index(value = ["deletedAt"])],
)
data class CategoryEntity(
    @PrimaryKey val id: String,
    val name: String,
    val iconKey: String,
    val colorArgb: Int?,
    val colorSlot: Int?,
    val sortOrder: Int,
    val isArchived: Boolean = false,
    @Embedded val sync: SyncMeta,
)
