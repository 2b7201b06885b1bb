// Stand-in for androidx.credentials' Credential Manager and the Google ID token library
// (GetGoogleIdOption, GoogleIdTokenCredential), which are not served here, under the names
// CredentialRepository uses. Sign-in is not rebuilt: the one provider answers a Google ID option
// with a token for the user that the system property expensetracker.signin_user names (read at
// each request), and has no passkeys; with no user named there is no credential.
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

open class CredentialRetrievalException(message: String?) : Exception(message)
class CredentialCancelledException(message: String?) : CredentialRetrievalException(message)
class CredentialUnavailableException(message: String?) : CredentialRetrievalException(message)
class ProviderConfigurationException(message: String?, kind: Byte) : CredentialRetrievalException(message)
open class PasskeyCreationException(message: String?) : Exception(message)
class PasskeyCreationCancelledException(message: String?) : PasskeyCreationException(message)

class GoogleAccountOption(val nonce: String)
class PasskeyOption(val requestJson: String)
class CredentialRequest(val options: List<Any>)
class CreatePasskeyRequest(val requestJson: String)
class PasskeyCreationResponse(val registrationJson: String?)

open class Credential(val type: String, val data: Bundle)
class PasskeyCredential(val authenticationJson: String) : Credential(PASSKEY_TYPE, Bundle())
class CredentialResponse(val credential: Credential)

private const val GOOGLE_ID_TOKEN_TYPE = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
private const val PASSKEY_TYPE = "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL"
private const val ID_TOKEN_KEY = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"

class GoogleIdToken(val idToken: String)

object GoogleIdTokenParser {
    fun parse(data: Bundle) = GoogleIdToken(data.getString(ID_TOKEN_KEY) ?: throw IllegalArgumentException("No ID token"))
}

class CredentialCallback(private val continuation: CancellableContinuation<CredentialResponse>) {
    fun onResult(response: CredentialResponse) = continuation.resume(response)
    fun onError(error: CredentialRetrievalException) = continuation.resumeWithException(error)
}

class CredentialProvider {
    fun onGetCredential(context: Context, request: CredentialRequest, signal: CancellationSignal, executor: Executor, callback: CredentialCallback) {
        val user = System.getProperty(SIGN_IN_USER_PROPERTY)
        executor.execute {
            if (user != null && request.options.any { it is GoogleAccountOption }) {
                callback.onResult(CredentialResponse(Credential(GOOGLE_ID_TOKEN_TYPE, Bundle().apply { putString(ID_TOKEN_KEY, user) })))
            } else {
                callback.onError(CredentialUnavailableException("No credentials available"))
            }
        }
    }

    companion object {
        const val SIGN_IN_USER_PROPERTY = "expensetracker.signin_user"
    }
}

class ProviderFactory(private val context: Context, kind: Byte) {
    companion object {
        @JvmStatic
        fun getBestProvider(request: CredentialRequest, factory: ProviderFactory): CredentialProvider? = CredentialProvider()
        /** Also the name of a composition local's default factory (SharedDefaults.LineSpacing): no value. */
        @JvmField val DEFAULT: () -> Any? = { null }
    }
}

class CredentialClient(private val context: Context, kind: Byte) {
    companion object {
        /** No passkey provider is stood in for. */
        suspend fun createCredential(client: CredentialClient, context: Context, request: CreatePasskeyRequest): Any =
            throw PasskeyCreationException("No passkey provider is available.")
    }
}
