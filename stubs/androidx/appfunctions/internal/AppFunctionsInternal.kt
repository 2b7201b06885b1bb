// Stand-in for androidx.appfunctions.internal (not served here): the inventories and the invoker that
// the app-functions compiler generates as `$<Name>_Impl` classes, which SingletonFactory loads by
// name, and the aggregated invoker's function-id map (DispatchTask2 kind 0). An inventory is the
// runtime stand-in's FunctionInventory.
package androidx.appfunctions.internal

import unnamed.FunctionInventory
import unnamed.FunctionSpec

/** One compilation unit's declared functions. */
abstract class SchemaAppFunctionInventory : FunctionInventory

/** The functions of all the app's inventories together. */
abstract class AggregatedAppFunctionInventory : FunctionInventory {
    abstract val inventories: List<FunctionInventory>
    override val functionIdToMetadataMap: Map<String, FunctionSpec>
        get() = inventories.fold(emptyMap()) { all, inventory -> all + inventory.functionIdToMetadataMap }
}

/** Calls a function by id; each invoker lists the ids it supports. */
interface AppFunctionInvoker { val supportedFunctionIds: Set<String> }

/** The app's invokers together. */
abstract class AggregatedAppFunctionInvoker {
    abstract val invokers: List<AppFunctionInvoker>

    companion object {
        /** The invoker of each supported function id. */
        @JvmStatic fun a(invoker: AggregatedAppFunctionInvoker): Map<String, AppFunctionInvoker> =
            invoker.invokers.flatMap { each -> each.supportedFunctionIds.map { it to each } }.toMap()
    }
}
