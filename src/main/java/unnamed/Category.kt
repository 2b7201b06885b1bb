/*
 * Holds the screens' view of a category and the conversion from a stored row, copied field by
 * field.
 */
package unnamed

import net.quasabex.expensetracker.data.local.CategoryEntity

/** A category as the screens show it. */
data class Category(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val iconKey: String,
    @JvmField val colorArgb: Int?,
    @JvmField val colorSlot: Int?,
    @JvmField val sortOrder: Int,
    @JvmField val archived: Boolean,
)

object CategoryMappers {
    /**
     * Drops the embedded sync metadata and carries isArchived over as archived.
     */
    @JvmStatic fun toCategory(entity: CategoryEntity) = Category(
        entity.id, entity.name, entity.iconKey, entity.colorArgb, entity.colorSlot, entity.sortOrder, entity.isArchived,
    )
}
