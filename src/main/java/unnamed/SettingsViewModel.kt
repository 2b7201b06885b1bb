package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The settings tab: the account and sync actions and the message they leave. Sign-in, the ledger
 * upload or replace on an account switch and the account deletion belong to the sync's classes
 * (CredentialRepository, ExpenseSyncCoroutine, AccountDeleter), which are not in the build yet.
 */
class SettingsViewModel(private val container: AppContainer) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(SettingsUiState(null))

    /** The ledger's display mode and the settings cards. */
    @JvmField val screenState = MutableStateFlow(ScreenStateHolder(SettingsState(Selection.GRID), CardState()))

    /** Runs a sync now when a sync manager is published (signed in). */
    fun syncNow() {
        val manager = container.syncManagerFlow.value ?: return
        viewModelScope.launch { manager.runSync() }
    }

    fun signOut() {}

    fun uploadLocalLedger() {}

    fun replaceWithAccountLedger() {}

    fun deleteAccount() {}

    fun dismissMessage() {
        uiState.value = SettingsUiState(null)
    }
}
