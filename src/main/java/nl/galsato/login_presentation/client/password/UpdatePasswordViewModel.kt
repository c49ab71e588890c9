/*
 * Holds the password-update screen's Compose state and saves the new password. Each edit goes
 * through updateUiState, which reruns password validation and stores the criteria the password
 * meets. save runs in the view-model scope, sets busy around the update call, and reports Loading,
 * then Success or Error, through a shared flow. setSessionId should be called before save, because
 * the session id starts empty.
 */
package nl.galsato.login_presentation.client.password

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import nl.galsato.login_domain.use_case.client.UpdateClientPassword
import nl.galsato.login_domain.use_case.validation.ValidatePassword
import nl.galsato.shared.RequestState

@HiltViewModel
class UpdatePasswordViewModel @Inject constructor(
    private val validatePassword: ValidatePassword,
    private val updateClientPassword: UpdateClientPassword,
) : ViewModel() {

    var uiState by mutableStateOf(UpdatePasswordUIState())
        private set

    private var sessionId: String = ""
    /**
     * With no replay, results emitted while nothing collects the flow are dropped.
     */
    private val _updateResult = MutableSharedFlow<RequestState<Unit>>()

    val updateResult: Flow<RequestState<Unit>> = _updateResult

    fun updateUiState(updatedUiState: UpdatePasswordUIState) {
        val criteria = validatePassword(password = updatedUiState.password)
        // Valid means every default criterion came back, counted by size: with four defaults and
        // three returned, valid is false.
        val allCriteriaMet = criteria.size == ValidatePassword.defaultCriteria.size
        uiState = updatedUiState.copy(
            passwordCriteria = criteria,
            valid = allCriteriaMet
        )
    }

    fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    fun save() {
        viewModelScope.launch {
            uiState = uiState.copy(busy = true)
            _updateResult.emit(RequestState.Loading)
            val success = updateClientPassword(
                sessionId = sessionId,
                password = uiState.password
            )
            if (success)
                _updateResult.emit(RequestState.Success(Unit))
            else
                _updateResult.emit(RequestState.Error())
            uiState = uiState.copy(busy = false)
        }
    }
}
