/*
 * Converts LoggedEntry to AppFunctionData under its fully qualified type name and back again. id,
 * formattedAmount and date are required when reading, and a missing one throws
 * IllegalStateException. category is optional in both directions. The builder and spec overrides
 * only delegate to the base factory.
 */
package net.quasabex.expensetracker.appfunctions

import unnamed.AppFunctionData
import unnamed.AppFunctionDataBuilder
import unnamed.AppFunctionSerializableFactory

/** Converts [LoggedEntry] to and from [AppFunctionData]. */
class `$LoggedEntryFactory` : AppFunctionSerializableFactory<LoggedEntry> {

    override fun getAppFunctionDataBuilder(typeName: String): AppFunctionDataBuilder =
        super.getAppFunctionDataBuilder(typeName)

    override fun toAppFunctionData(appFunctionSerializable: LoggedEntry): AppFunctionData {
        val builder = AppFunctionDataBuilder("net.quasabex.expensetracker.appfunctions.LoggedEntry")
        builder.setString("id", appFunctionSerializable.id)
        builder.setString("formattedAmount", appFunctionSerializable.formattedAmount)
        // A null category is left out entirely, and fromAppFunctionData reads the missing key back
        // as null.
        appFunctionSerializable.category?.let { builder.setString("category", it) }
        builder.setString("date", appFunctionSerializable.date)
        return builder.build()
    }

    override fun fromAppFunctionData(appFunctionData: AppFunctionData): LoggedEntry {
        // The base factory obtains the data for the LoggedEntry type name before any field is
        // read.
        val appFunctionDataWithSpec = super.getAppFunctionDataWithSpec(appFunctionData, "net.quasabex.expensetracker.appfunctions.LoggedEntry")
        return LoggedEntry(
            id = appFunctionDataWithSpec.getStringOrNull("id") ?: throw IllegalStateException("Required value was null."),
            formattedAmount = appFunctionDataWithSpec.getStringOrNull("formattedAmount") ?: throw IllegalStateException("Required value was null."),
            category = appFunctionDataWithSpec.getStringOrNull("category"),
            date = appFunctionDataWithSpec.getStringOrNull("date") ?: throw IllegalStateException("Required value was null.")
        )
    }

    override fun getAppFunctionDataWithSpec(appFunctionData: AppFunctionData, typeName: String): AppFunctionData =
        super.getAppFunctionDataWithSpec(appFunctionData, typeName)
}
