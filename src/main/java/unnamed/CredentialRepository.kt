/*
 * Runs three credential flows and returns a plain value for each expected outcome instead of
 * throwing: AuthCancelled, NoCredentials, AuthFailure with a message, or a success value carrying
 * JSON or an ID token. Both sign-in paths follow the same steps. Each builds a CredentialRequest
 * with one option, suspends on a cancellable coroutine, picks a provider whose result a
 * CredentialCallback receives, and then inspects the credential it gets back. Passkey creation
 * goes through CredentialClient.createCredential instead. Every result is typed Any, so callers
 * must check its concrete type.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs passkey creation, passkey sign-in and Google sign-in and maps each outcome to a
 * cancelled, no-credential, failure or success value.
 */
class CredentialRepository {
    /**
     * Exceptions other than the two caught types reach the caller unchanged.
     */
    suspend fun createPasskey(context: Context, requestJson: String): Any =
        try {
            val client = CredentialClient(context, 2.toByte())
            val request = CreatePasskeyRequest(requestJson)
            val response = CredentialClient.createCredential(client, context, request)
            // A response of another type and a response with no registration JSON both become the
            // same failure.
            val registrationJson = (response as? PasskeyCreationResponse)?.registrationJson
            if (registrationJson == null) {
                AuthFailure("Unexpected response while creating the passkey.")
            } else {
                PasskeySuccess(registrationJson)
            }
        } catch (e: PasskeyCreationCancelledException) {
            AuthCancelled
        } catch (e: PasskeyCreationException) {
            AuthFailure(e.message ?: "Could not create a passkey.")
        }

    suspend fun signInWithGoogle(context: Context): Any {
        // Web client ID of the Google sign-in configuration.
        if ("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com".isBlank()) {
            return AuthFailure("Google sign-in is not configured in this build.")
        }
        // The 32 random bytes become a 64-character lowercase hex nonce with two digits per byte,
        // for example 10 gives "0a" and -1 gives "ff".
        val randomBytes = ByteArray(32)
        SecureRandom().nextBytes(randomBytes)
        val rawNonce = randomBytes.joinToString("") { "%02x".format(it) }
        val options = ArrayList<GoogleAccountOption>()
        val digest = MessageDigest.getInstance("SHA-256")
        val nonceBytes = rawNonce.toByteArray(Charsets.UTF_8)
        // The SHA-256 of the hex string's UTF-8 bytes is 32 bytes long, and it is hex-encoded the
        // same way into 64 characters.
        val hashedBytes = digest.digest(nonceBytes)
        // The request carries the SHA-256 of the nonce; the raw nonce is returned with the token.
        val hashedNonce = hashedBytes.joinToString("") { "%02x".format(it) }
        options.add(GoogleAccountOption(hashedNonce))
        val request = CredentialRequest(options.toList())
        return try {
            val response = suspendCancellableCoroutine<CredentialResponse> { continuation ->
                val signal = CancellationSignal()
                // If the calling coroutine is cancelled, the signal passed to the provider is
                // cancelled too, so the provider sees the cancellation.
                continuation.invokeOnCancellation { signal.cancel() }
                val callback = CredentialCallback(continuation)
                // Runs each callback directly on the thread the provider calls back on, without
                // switching threads.
                val executor = Executor { it.run() }
                val provider = ProviderFactory.getBestProvider(request, ProviderFactory(context, 6.toByte()))
                // When no provider is found, the error is delivered through the same callback that
                // would carry a provider result, so the suspended call ends by the same path.
                if (provider == null) {
                    callback.onError(
                        ProviderConfigurationException(
                            "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                            2.toByte(),
                        ),
                    )
                } else {
                    provider.onGetCredential(context, request, signal, executor, callback)
                }
            }
            val credential = response.credential
            // The data is cast to Bundle before the type is checked, so it must be a Bundle
            // whatever the credential type.
            val data = credential.data as Bundle
            val type = credential.type
            // Any other credential type becomes a failure that names the type.
            if (type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                val idToken = GoogleIdTokenParser.parse(data).idToken
                GoogleSignInSuccess(idToken, rawNonce)
            } else {
                AuthFailure("Unexpected credential type: $type")
            }
        } catch (e: CredentialCancelledException) {
            AuthCancelled
        } catch (e: CredentialUnavailableException) {
            NoCredentials
        } catch (e: CredentialRetrievalException) {
            AuthFailure(e.message ?: "Sign-in failed.")
        }
    }

    suspend fun signInWithPasskey(context: Context, requestJson: String): Any =
        try {
            val options = ArrayList<PasskeyOption>()
            options.add(PasskeyOption(requestJson))
            val request = CredentialRequest(options.toList())
            val response = suspendCancellableCoroutine<CredentialResponse> { continuation ->
                val signal = CancellationSignal()
                continuation.invokeOnCancellation { signal.cancel() }
                val callback = CredentialCallback(continuation)
                val executor = Executor { it.run() }
                val provider = ProviderFactory.getBestProvider(request, ProviderFactory(context, 6.toByte()))
                if (provider == null) {
                    callback.onError(
                        ProviderConfigurationException(
                            "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                            2.toByte(),
                        ),
                    )
                } else {
                    provider.onGetCredential(context, request, signal, executor, callback)
                }
            }
            val credential = response.credential
            // Only a PasskeyCredential gives success, carrying its authentication JSON; any other
            // credential is a failure that names its type.
            if (credential is PasskeyCredential) {
                PasskeySuccess(credential.authenticationJson)
            } else {
                AuthFailure("Unexpected credential type: ${credential.type}")
            }
        } catch (e: CredentialCancelledException) {
            AuthCancelled
        } catch (e: CredentialUnavailableException) {
            NoCredentials
        } catch (e: CredentialRetrievalException) {
            // A null exception message falls back to this fixed text.
            AuthFailure(e.message ?: "Could not sign in with a passkey.")
        }
}
