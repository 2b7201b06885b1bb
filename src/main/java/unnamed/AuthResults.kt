package unnamed

/** The outcomes of CredentialRepository's sign-in and passkey requests. */
data class GoogleSignInSuccess(val idToken: String, val rawNonce: String)

data class PasskeySuccess(val json: String)

data class AuthFailure(val message: String)

object AuthCancelled

object NoCredentials
