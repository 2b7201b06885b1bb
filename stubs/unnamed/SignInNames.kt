// Stand-in for the sign-in service (the backend's auth plugin and session), which is not rebuilt:
// signing in with an ID token hands the app a session for the user that the token names, and
// signing out clears it. The session's access token is the user id, which the backend stand-in
// (backend.SyncBackendServer) takes as the requests' user.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserInfo(val id: String)

class UserSession(val accessToken: String, val user: UserInfo)

class AuthPlugin {
    private val session = MutableStateFlow<UserSession?>(null)

    /** The session, null while signed out. */
    val sessionFlow: StateFlow<UserSession?> get() = session

    fun current(): UserSession? = session.value

    /** Exchanges a Google ID token (with the raw nonce whose hash it carries) for a session. */
    fun signInWithIdToken(idToken: String, rawNonce: String) {
        session.value = UserSession(idToken, UserInfo(idToken))
    }

    fun signOut() {
        session.value = null
    }
}

fun findPlugin(client: BackendClient): AuthPlugin = client.auth

/** The client's auth session as the sync code reads it. */
class PasskeyApi(val client: BackendClient) {
    val passkeyRequester: StateFlow<UserSession?> get() = client.auth.sessionFlow
}
