// Plain stand-in for the app-functions runtime (androidx.appfunctions, which no served version
// offers) and for its platform host (Android 16's AppFunctionManager, not on SDK 35), under the
// names the app's service uses: the service base class, the request, the response and its error,
// the inventory of declared functions with their metadata types, AppFunctionData and the
// serializable factory. ServiceClient is the runtime's executor: it looks the requested function up
// in the inventory, reads its parameters from the request, calls the service's method named by the
// function id, and encodes the result (an object type through its generated `$NameFactory`). The
// caller of onExecuteFunction (the platform, here a test) is the host.
package unnamed

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.CancellationSignal
import android.os.IBinder
import java.lang.reflect.InvocationTargetException
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

/** AppFunctionService: the host binds it and calls onExecuteFunction for each request. */
abstract class BaseAppFunctionService : Service() {
    /** The generated inventory of the functions this service declares. */
    abstract fun resolveInventory(): FunctionInventory

    abstract fun onExecuteFunction(request: FunctionRequest, cancellationSignal: CancellationSignal, callback: Consumer<*>)

    /** The platform's binder protocol is not reproduced; the host calls onExecuteFunction itself. */
    override fun onBind(intent: Intent?): IBinder = Binder()
}

/** ExecuteAppFunctionRequest: the function id and its parameters. */
class FunctionRequest(@JvmField val functionIdentifier: String, @JvmField val functionParameters: AppFunctionData)

/** The host's callback for one request (OutcomeReceiver of ExecuteAppFunctionResponse). */
fun interface ResponseConsumer : Consumer<ServiceResponse>

/** The invocation: the request and the service that runs it. */
class ResumableCoroutine(@JvmField val request: FunctionRequest, @JvmField val service: Service)

/** The worker context of the service's calls. */
object ContextHolder {
    @JvmField val lazyContext: Lazy<CoroutineContext> = lazy { Dispatchers.Default }
}

/** AppFunctionException; errorCategory 1 is a request error, 3 an app error. */
open class ServiceException(message: String?, @JvmField val errorCategory: Int) : Exception(message)

/** AppFunctionInvalidArgumentException. */
class FunctionArgumentException(message: String?, errorCategory: Int) : ServiceException(message, errorCategory)

/** ExecuteAppFunctionResponse.Success: the return value under [RETURN_VALUE]. */
open class ServiceResponse(@JvmField val returnValue: AppFunctionData?) {
    companion object {
        const val RETURN_VALUE = "androidAppfunctionsReturnValue"
    }
}

/** ExecuteAppFunctionResponse.Error. */
class ServiceError(@JvmField val error: ServiceException) : ServiceResponse(null)

// The names the request path of LedgerSuspendLambda casts its captured values to.
typealias RequestContext = FunctionInventory
typealias ServiceRequest = FunctionRequest
typealias ResultCallback = ResponseConsumer

/** Merged name: the request path's invocation, and the options of a UI work item. */
typealias RequestOptions = ResumableCoroutine

/** AppFunctionInventory: the declared functions by id. */
interface FunctionInventory {
    val functionIdToMetadataMap: Map<String, FunctionSpec>
}

/** AppFunctionDataTypeMetadata. */
open class TypeMetadata(@JvmField val description: String, @JvmField val isNullable: Boolean) {
    /** Checks that [other] (in [otherContext]) is this type: a mismatch throws IllegalArgumentException. */
    fun match(other: TypeMetadata, context: TypeContext, otherContext: TypeContext, seen: java.util.LinkedHashSet<*>) {
        require(isNullable == other.isNullable) { "Nullability mismatch: $this vs $other" }
        checkMatch(other, context, otherContext, seen)
    }
    open fun checkMatch(other: TypeMetadata, context: TypeContext, otherContext: TypeContext, seen: java.util.LinkedHashSet<*>) {
        val resolved = resolve(other, otherContext)
        require(resolved.javaClass == javaClass) { "Expect $javaClass but found ${resolved.javaClass}" }
    }
    companion object {
        /** A reference to a named type, as [context] names it; any other type as it is. */
        @JvmStatic fun resolve(type: TypeMetadata, context: TypeContext): TypeMetadata = context.resolve(type)
    }
}

/** A primitive type whose value arrives as text. */
class TextType(description: String, isNullable: Boolean) : TypeMetadata(description, isNullable)

/** A string type, optionally limited to [enumValues]. */
class ParameterType(isNullable: Boolean, description: String, @JvmField val enumValues: Set<String>?, pattern: String?, format: String?) :
    TypeMetadata(description, isNullable)

/** An array type. */
class ArrayType(@JvmField val itemType: TypeMetadata, isNullable: Boolean, description: String) : TypeMetadata(description, isNullable)

/** A reference to an object type by its qualified name. */
class ReturnTypeInfo(@JvmField val typeName: String, description: String, isNullable: Boolean) : TypeMetadata(description, isNullable)

class FunctionParameter(@JvmField val name: String, @JvmField val isRequired: Boolean, @JvmField val dataType: TypeMetadata, @JvmField val description: String)

class ReturnSpec(@JvmField val valueType: TypeMetadata, @JvmField val description: String)

/** AppFunctionMetadata: id "class#method", parameters and response. */
class FunctionSpec(@JvmField val id: String, @JvmField val parameters: List<FunctionParameter>, @JvmField val response: ReturnSpec)

/** AppFunctionData: typed values by key, of the object type [qualifiedName]. */
class AppFunctionData(@JvmField val qualifiedName: String, private val values: Map<String, Any?>) {
    operator fun get(key: String): Any? = values[key]
    fun getStringOrNull(key: String): String? = values[key] as String?
    override fun toString() = "$qualifiedName$values"
}

class AppFunctionDataBuilder(private val qualifiedName: String) {
    private val values = LinkedHashMap<String, Any?>()
    fun setString(key: String, value: String): AppFunctionDataBuilder = set(key, value)
    fun set(key: String, value: Any?): AppFunctionDataBuilder = apply { values[key] = value }
    fun build() = AppFunctionData(qualifiedName, LinkedHashMap(values))
}

/** Converts an @AppFunctionSerializable class to and from AppFunctionData. */
interface AppFunctionSerializableFactory<T> {
    fun toAppFunctionData(appFunctionSerializable: T): AppFunctionData
    fun fromAppFunctionData(appFunctionData: AppFunctionData): T
    fun getAppFunctionDataBuilder(typeName: String): AppFunctionDataBuilder = AppFunctionDataBuilder(typeName)
    fun getAppFunctionDataWithSpec(appFunctionData: AppFunctionData, typeName: String): AppFunctionData {
        require(appFunctionData.qualifiedName == typeName) { "Expected $typeName but found ${appFunctionData.qualifiedName}" }
        return appFunctionData
    }
}

/** The runtime's executor of one request. */
class ServiceClient {
    /** Runs the request; returns the response, or COROUTINE_SUSPENDED and resumes [continuation] with it. */
    fun execute(inventory: FunctionInventory, request: FunctionRequest, invocation: ResumableCoroutine, continuation: Continuation<Any?>): Any? =
        (suspend { run(inventory, request, invocation) }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run(inventory: FunctionInventory, request: FunctionRequest, invocation: ResumableCoroutine): ServiceResponse {
        val id = request.functionIdentifier
        val spec = inventory.functionIdToMetadataMap[id] ?: throw ServiceException("Function $id is not declared.", 1)
        val method = invocation.service.javaClass.methods.firstOrNull {
            it.name == id.substringAfter('#') && it.parameterCount == spec.parameters.size + 1
        } ?: throw ServiceException("Function $id has no implementation.", 3)
        val args = spec.parameters.mapIndexed { i, p ->
            val value = request.functionParameters[p.name]
            if (value == null && p.isRequired) throw FunctionArgumentException("Parameter ${p.name} is required.", 1)
            val type = method.parameterTypes[i]
            if (value is String && (type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType)) {
                value.toDoubleOrNull() ?: throw FunctionArgumentException("Parameter ${p.name} must be a number.", 1)
            } else {
                value
            }
        }
        val result = try {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                try {
                    method.invoke(invocation.service, *args.toTypedArray(), cont)
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            }
        } catch (e: ServiceException) {
            throw e
        } catch (e: Exception) {
            throw ServiceException(e.message ?: e.toString(), 3)
        }
        val type = spec.response.valueType
        val encoded = if (type is ReturnTypeInfo && result != null) {
            val name = type.typeName
            val factory = Class.forName(name.substringBeforeLast('.') + ".$" + name.substringAfterLast('.') + "Factory")
                .getDeclaredConstructor().newInstance()
            @Suppress("UNCHECKED_CAST")
            (factory as AppFunctionSerializableFactory<Any?>).toAppFunctionData(result)
        } else {
            result
        }
        return ServiceResponse(AppFunctionDataBuilder("").set(ServiceResponse.RETURN_VALUE, encoded).build())
    }

    companion object {
        @JvmField val INSTANCE = ServiceClient()
    }
}

/** The named component types a type may refer to. */
class TypeContext(@JvmField val components: Map<String, TypeMetadata>) {
    fun resolve(type: TypeMetadata): TypeMetadata = (type as? ReturnTypeInfo)?.let { components[it.typeName] } ?: type
}
