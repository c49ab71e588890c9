/*
 * Holds the username-recovery form state in Compose-observable state and turns a submit into a
 * ForgotUsername call. Each edit comes in through updateUiState, which recomputes the valid flag.
 * Submit parses the house number, marks the state busy, awaits the Result and reports the outcome
 * as one-shot events on uiEvent.
 */
package nl.galsato.login_presentation.credentials_forgotten.username

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import nl.galsato.login_domain.use_case.client.ForgotUsername
import nl.galsato.login_presentation.credentials_forgotten.CredentialsForgottenUiEvent

class ClientUsernameForgottenViewModel @Inject constructor(
    private val forgotUsername: ForgotUsername
) : ViewModel() {

    /**
     * The setter is private, so outside changes can only come through updateUiState.
     */
    var uiState by mutableStateOf(ClientUsernameForgottenUiState())
        private set

    /**
     * No replay or buffer is configured, so an event emitted while nothing collects is dropped.
     */
    private val _uiEvent = MutableSharedFlow<CredentialsForgottenUiEvent>()
    val uiEvent: SharedFlow<CredentialsForgottenUiEvent> = _uiEvent.asSharedFlow()

    fun updateUiState(updatedUiState: ClientUsernameForgottenUiState) {
        // The valid flag is always recomputed here, overriding whatever the caller's copy carried.
        uiState = updatedUiState.copy(valid = updatedUiState.validate())
    }

    fun submit() {
        viewModelScope.launch {
            // Trimmed then parsed, so " 12 " gives 12, while "12a" gives null and fails before
            // busy is set or the use case runs.
            val houseNumber = uiState.houseNumber.trim().toIntOrNull()
            if (houseNumber == null) {
                _uiEvent.emit(CredentialsForgottenUiEvent.OnConfirmFailure)
                return@launch
            }
            uiState = uiState.copy(busy = true)
            // Email and zip code go untrimmed; the argument order is email, house number, zip
            // code.
            val result = forgotUsername(uiState.emailAddress, houseNumber, uiState.zipCode)
            if (result.isSuccess) {
                _uiEvent.emit(CredentialsForgottenUiEvent.OnConfirmUsernameForgotten)
                uiState = uiState.copy(busy = false)
            } else {
                // An IOException maps to a network error; any other or absent exception maps to
                // the generic confirm failure.
                when (result.exceptionOrNull()) {
                    is IOException -> _uiEvent.emit(CredentialsForgottenUiEvent.NetworkError)
                    else -> _uiEvent.emit(CredentialsForgottenUiEvent.OnConfirmFailure)
                }
                uiState = uiState.copy(busy = false)
            }
        }
    }
}
