package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The settings tab: the account and sync actions and the message they leave. Signing out, the
 * ledger upload or replace on an account switch and the account deletion come with the settings
 * screen (through CredentialRepository, switchAccount and AccountDeleter); here they do nothing yet.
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
