/*
 * Drives a bank verification screen. On creation it loads the available banks into uiState, the UI
 * records a choice through selectBank, and startVerification hands that bank to the use case.
 * Results reach the UI as observable Compose state: loading and verifying flags in uiState, a Uri
 * in openBankWebsite on success, and a fixed message in showToast on either failure.
 */
package nl.galsato.login_presentation.prospect.verification

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.galsato.login_domain.model.AvailableBank
import nl.galsato.login_domain.use_case.verification.GetAvailableBanks
import nl.galsato.login_domain.use_case.verification.StartVerificationWithBank

class VerificationViewModel @Inject constructor(
    private val getAvailableBanks: GetAvailableBanks,
    private val startVerificationWithBank: StartVerificationWithBank,
) : ViewModel() {

    var uiState by mutableStateOf(VerificationUiState())
        private set

    /**
     * Set only when verification succeeds; no code in this class resets it to null.
     */
    var openBankWebsite by mutableStateOf<Uri?>(null)
        private set

    var showToast: String? by mutableStateOf(null)
        private set

    init {
        retrieveAvailableBanks()
    }

    private fun retrieveAvailableBanks() {
        viewModelScope.launch {
            // Clears any earlier list first, so only the loading flag shows while the call runs.
            uiState = uiState.copy(availableBanks = listOf(), loadingBanks = true)

            val getAvailableBanksResult = getAvailableBanks()

            getAvailableBanksResult.onSuccess { availableBanks ->
                uiState = uiState.copy(availableBanks = availableBanks, loadingBanks = false)
            }

            // The bank list stays empty here because it was cleared before the call.
            getAvailableBanksResult.onFailure {
                uiState = uiState.copy(loadingBanks = false)
                showToast = "Er is iets fout gegaan, probeer het later opnieuw."
            }
        }
    }

    fun selectBank(selectedBank: AvailableBank) {
        uiState = uiState.copy(selectedBank = selectedBank)
    }

    fun startVerification() {
        viewModelScope.launch {
            // With no bank chosen nothing happens: the verifying flag is not set and no toast is
            // shown.
            val selectedBank = uiState.selectedBank ?: return@launch

            uiState = uiState.copy(verifying = true)

            val startVerificationResult = startVerificationWithBank(selectedBank)

            startVerificationResult.onSuccess { result ->
                openBankWebsite = result
                uiState = uiState.copy(verifying = false)
            }

            startVerificationResult.onFailure {
                showToast = "Er is iets fout gegaan, probeer het later opnieuw."
                uiState = uiState.copy(verifying = false)
            }
        }
    }
}
