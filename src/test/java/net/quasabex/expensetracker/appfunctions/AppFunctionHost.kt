package net.quasabex.expensetracker.appfunctions

import android.os.CancellationSignal
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import unnamed.AppFunctionData
import unnamed.AppFunctionDataBuilder
import unnamed.FunctionRequest
import unnamed.ResponseConsumer
import unnamed.ServiceError
import unnamed.ServiceResponse

/** The host's side of an app-function call: starts the service and hands it a request, as the platform does. */
object AppFunctionHost {
    private const val SERVICE = "net.quasabex.expensetracker.appfunctions.BaseLedgerAppFunctionService"

    /** Calls [function] with [params] and waits for the response the service hands the callback. */
    fun call(function: String, vararg params: Pair<String, Any?>): ServiceResponse {
        val service = Robolectric.buildService(LedgerAppFunctionService::class.java).create().get()
        val data = AppFunctionDataBuilder("").apply { params.forEach { (key, value) -> set(key, value) } }.build()
        val response = CompletableFuture<ServiceResponse>()
        service.onExecuteFunction(FunctionRequest("$SERVICE#$function", data), CancellationSignal(), ResponseConsumer { response.complete(it) })
        return response.get(30, TimeUnit.SECONDS)
    }

    /** The LoggedEntry that addExpense returned, read back through its generated factory. */
    fun loggedEntry(response: ServiceResponse): LoggedEntry =
        `$LoggedEntryFactory`().fromAppFunctionData(response.returnValue!![ServiceResponse.RETURN_VALUE] as AppFunctionData)

    fun errorMessage(response: ServiceResponse): String? = (response as ServiceError).error.message
}
