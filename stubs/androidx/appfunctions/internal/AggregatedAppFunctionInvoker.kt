// Stand-in for androidx.appfunctions' AggregatedAppFunctionInvoker (the library is not served here):
// the invoker of every app-functions inventory, which DispatchTask2 kind 0 builds lazily. No job
// reaches it; the service finds its functions through the runtime stand-in (AppFunctionsRuntime.kt).
package androidx.appfunctions.internal

class AggregatedAppFunctionInvoker {
    companion object {
        /** The invokers it aggregates: none are generated here. */
        @JvmStatic fun a(invoker: AggregatedAppFunctionInvoker): List<Any?> = emptyList()
    }
}
