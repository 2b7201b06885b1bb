/*
 * Builds the app's function inventory, a map from each function id to its spec, holding the
 * addExpense declaration and getCategories, which takes no parameters and returns an array.
 */
package unnamed

/** The app's inventory of its app functions: addExpense as AddExpenseDeclaration declares it, and getCategories. */
class FunctionInventoryImpl : FunctionInventory {
    /**
     * associateBy keeps only the last spec for a repeated id.
     */
    override val functionIdToMetadataMap: Map<String, FunctionSpec> =
        listOf(AddExpenseDeclaration.ADD_EXPENSE, GET_CATEGORIES).associateBy { it.id }

    companion object {
        @JvmField
        val GET_CATEGORIES = FunctionSpec(
            "net.quasabex.expensetracker.appfunctions.BaseLedgerAppFunctionService#getCategories",
            emptyList(),
            ReturnSpec(
                ArrayType(ParameterType(false, "", null, null, null), false, ""),
                "The names of the user's categories, as addExpense's category parameter accepts them.",
            ),
        )
    }
}
