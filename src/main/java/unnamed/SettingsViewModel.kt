package unnamed

import android.content.Context
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The settings tab: the appearance settings, the account (sign-in, sync, the upload-or-replace
 * question after a sign-in, deletion) and the message the account actions leave.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SettingsViewModel(private val container: AppContainer) : ViewModel() {
    private val message = MutableStateFlow<String?>(null)

    /** The account deletion's outcome (LedgerSuspendLambda kind 0 writes it). */
    @JvmField val accountModel = AccountScreenModel(StateFlowCell(DeleteAccountState(null, 0)))

    /** The message, and the signed-in account's sync state (null while signed out). */
    @JvmField
    val uiState: StateFlow<SettingsUiState> = combine(message, container.syncManagerFlow.flatMapLatest { it?.status ?: flowOf(null) }) { m, sync ->
        SettingsUiState(m, sync)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SettingsUiState(null, null))

    /** The ledger's display mode and theme, and the settings cards. */
    @JvmField
    val screenState: StateFlow<ScreenStateHolder> = combine(AppSettings.ledgerMode(container.preferenceStore()), AppSettings.themeMode(container.preferenceStore())) { mode, theme ->
        ScreenStateHolder(SettingsState(mode, theme), CardState())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ScreenStateHolder(SettingsState(Selection.GRID, ThemeMode.LIGHT), CardState()))

    init {
        viewModelScope.launch {
            accountModel.state.collect {
                val state = it as DeleteAccountState
                if (state.status == 3) message.value = "Your account and this phone's ledger were deleted."
                else if (state.message != null) message.value = state.message
            }
        }
    }

    fun setThemeMode(mode: ThemeMode) {
        viewModelScope.launch { vk2.o(container.preferenceStore(), SuspendTask(10, null, SettingChoice(mode.code))) }
    }

    fun setLedgerMode(mode: Selection) {
        viewModelScope.launch { vk2.o(container.preferenceStore(), SuspendTask(11, null, SettingOption(mode.name.lowercase()))) }
    }

    /** Google sign-in: the ID token becomes the backend session. */
    fun signInWithGoogle(context: Context) = viewModelScope.launch {
        when (val result = container.credentialRepository.signInWithGoogle(context)) {
            is GoogleSignInSuccess -> container.backendClient.auth.signInWithIdToken(result.idToken, result.rawNonce)
            else -> report(result)
        }
    }

    /** Passkey sign-in (create = false) or creation, over a fresh challenge. */
    fun usePasskey(context: Context, create: Boolean) = viewModelScope.launch {
        val challenge = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val requestJson = "{\"challenge\":\"${Base64.encodeToString(challenge, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)}\"," +
            "\"rpId\":\"${context.packageName}\",\"userVerification\":\"required\"}"
        val result = if (create) container.credentialRepository.createPasskey(context, requestJson)
        else container.credentialRepository.signInWithPasskey(context, requestJson)
        // The account service takes no passkeys here, so a passkey only gets as far as a message.
        report(if (result is PasskeySuccess) AuthFailure("The account service does not take passkeys.") else result)
    }

    private fun report(result: Any) {
        message.value = when (result) {
            is AuthFailure -> result.message
            NoCredentials -> "No account to sign in with was found on this phone."
            else -> return
        }
    }

    fun signOut() = container.backendClient.auth.signOut()

    /** Runs a sync now when a sync manager is published (signed in). */
    fun syncNow() {
        val manager = container.syncManagerFlow.value ?: return
        viewModelScope.launch { manager.runSync() }
    }

    /** After a sign-in with a local ledger: the phone's ledger goes to the account. */
    fun uploadLocalLedger() = answer { manager, choice ->
        manager.syncAll()
        switchAccount(manager, choice)
    }

    /** After a sign-in with a local ledger: the phone's ledger is dropped (as an account switch
     *  drops it), then the account's ledger comes down. */
    fun replaceWithAccountLedger() = answer { manager, choice ->
        manager.database.withTransaction(ResetTask(2, null, manager))
        switchAccount(manager, choice)
    }

    private fun answer(block: suspend (LedgerSyncManager, PhotoFlagResult) -> Unit) {
        val manager = container.syncManagerFlow.value ?: return
        val choice = manager.photoFlag.value ?: return
        viewModelScope.launch { block(manager, choice) }
    }

    fun deleteAccount() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = LedgerSuspendLambda(accountModel, container.accountDeleter, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    fun dismissMessage() {
        message.value = null
    }
}
