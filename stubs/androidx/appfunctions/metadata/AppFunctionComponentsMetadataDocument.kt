// Stand-in for androidx.appfunctions' AppFunctionComponentsMetadataDocument, the AppSearch
// document of an app's function metadata, which TaskDispatcher's kind 3 converts a search result
// into. No served artifact holds it; no job reaches it: a ([a]) function list.
package androidx.appfunctions.metadata

class AppFunctionComponentsMetadataDocument(@JvmField val functions: List<*>) {
    /** toAppFunctionMetadata(). */
    fun a(): unnamed.FunctionMetadata = unnamed.FunctionMetadata(functions)
}
