/*
 * Drives a password reset screen: the UI sends edited state through updateUiState, which
 * recomputes the valid flag, and setUserType picks which reset use case submit calls. State is
 * held in a Compose snapshot value read through uiState, and one-off outcomes go out on a shared
 * flow of CredentialsForgottenUiEvent. Submit runs in viewModelScope and maps the Result to a
 * confirm, network-error or failure event.
 */
package nl.galsato.login_presentation.credentials_forgotten.password

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import nl.galsato.login_domain.use_case.client.ForgotPassword
import nl.galsato.login_domain.use_case.prospect.ProspectForgotPassword
import nl.galsato.login_presentation.credentials_forgotten.CredentialsForgottenUiEvent
import nl.galsato.shared.UserType

class PasswordForgottenViewModel
@Inject
constructor(
    private val forgotPassword: ForgotPassword,
    private val prospectForgotPassword: ProspectForgotPassword,
) : ViewModel() {
    private val uiStateDelegate = mutableStateOf(PasswordForgottenUiState())
    private fun setUiState(state: PasswordForgottenUiState) {
        uiStateDelegate.value = state
    }

    val uiState: PasswordForgottenUiState get() = uiStateDelegate.value

    private val _uiEvent = MutableSharedFlow<CredentialsForgottenUiEvent>()
    val uiEvent: SharedFlow<CredentialsForgottenUiEvent> = _uiEvent.asSharedFlow()

    // valid is always derived here, so any valid value the caller passes in is overwritten.
    fun updateUiState(updatedUiState: PasswordForgottenUiState) {
        setUiState(
            state = updatedUiState.copy(
                valid = updatedUiState.validate()
            )
        )
    }

    fun setUserType(userType: UserType) {
        setUiState(state = uiState.copy(userType = userType))
    }

    fun submit() {
        viewModelScope.launch {
            val result = if (uiState.userType == UserType.CLIENT) {
                // busy is raised only on the CLIENT branch; the other branch calls its use case
                // without changing it.
                setUiState(state = uiState.copy(busy = true))
                forgotPassword(uiState.username, uiState.emailAddress)
            } else {
                prospectForgotPassword(uiState.emailAddress)
            }
            if (result.isSuccess) {
                _uiEvent.emit(CredentialsForgottenUiEvent.OnConfirmPasswordForgotten(uiState.userType))
                // uiState is reread after the suspending call, so busy is cleared on a copy of the
                // latest state.
                setUiState(state = uiState.copy(busy = false))
            }
            result.onFailure {
                // IOException failures become NetworkError; any other throwable maps to
                // OnConfirmFailure.
                if (it is IOException) {
                    _uiEvent.emit(CredentialsForgottenUiEvent.NetworkError)
                } else {
                    _uiEvent.emit(CredentialsForgottenUiEvent.OnConfirmFailure)
                }
                setUiState(state = uiState.copy(busy = false))
            }
        }
    }
}
