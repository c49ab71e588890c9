/*
 * Drives a change-password screen. updateState folds each field edit into the UI state, clears the
 * error of any field whose text changed and recomputes which new-password criteria are met.
 * updatePassword checks both inputs first, writes Dutch error messages into the state and stops if
 * either fails. Otherwise it launches a coroutine that sets isLoading, calls setNewPassword and
 * maps the Result to a one-shot UI event. State is observed through a StateFlow, while outcomes go
 * through a SharedFlow.
 */
package nl.galsato.service.password.update.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.login_data.network.exception.OldPasswordIncorrectException
import nl.galsato.login_domain.use_case.validation.ValidatePassword
import nl.galsato.service.password.update.domain.use_case.SetNewPassword
import nl.galsato.service.password.update.presentation.ChangePasswordUIEvent
import nl.galsato.service.password.update.presentation.ChangePasswordUIState

class ChangePasswordViewModel @Inject constructor(
    private val validatePassword: ValidatePassword,
    private val setNewPassword: SetNewPassword,
) : ViewModel() {

    private val _uiState: MutableStateFlow<ChangePasswordUIState> = MutableStateFlow(ChangePasswordUIState())
    val uiState = _uiState.asStateFlow()

    /**
     * Built with no replay or buffer, so emit waits for active collectors, and an event emitted
     * while none collect is dropped.
     */
    private val _uiEvent = MutableSharedFlow<ChangePasswordUIEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    /**
     * The fixed rule set checked on every edit and on submit; its size is what
     * checkNewPasswordRequirements compares against.
     */
    private val newPasswordCriteria = listOf(
        ValidatePassword.Criteria.MinMaxAmountOfCharacters,
        ValidatePassword.Criteria.ContainsALowercaseLetter,
        ValidatePassword.Criteria.ContainsAUppercaseLetter,
        ValidatePassword.Criteria.ContainsANumber,
        ValidatePassword.Criteria.ContainsASpecialCharacter
    )

    fun updatePassword(currentPassword: String, newPassword: String) {
        val currentPasswordError = checkCurrentPasswordRequirements(currentPassword)
        val newPasswordError = checkNewPasswordRequirements(newPassword)
        // Both checks run before the gate, so one submit can show errors under both fields at
        // once.
        if (currentPasswordError != null || newPasswordError != null) {
            _uiState.update {
                it.copy(
                    currentPasswordError = checkCurrentPasswordRequirements(currentPassword),
                    newPasswordError = checkNewPasswordRequirements(newPassword)
                )
            }
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            val result = setNewPassword(currentPassword, newPassword)

            if (result.isSuccess) {
                _uiEvent.emit(ChangePasswordUIEvent.Success)
            }

            // Loading is only cleared on failure; on success the loading state stays
            result.exceptionOrNull()?.let {
                // The when takes the first matching branch, so any IOException maps to
                // NetworkFailed before the OldPasswordIncorrectException branch is tried.
                when(it) {
                    is IOException -> _uiEvent.emit(ChangePasswordUIEvent.NetworkFailed)
                    is OldPasswordIncorrectException -> _uiEvent.emit(ChangePasswordUIEvent.OldPasswordFailed)
                    else -> _uiEvent.emit(ChangePasswordUIEvent.Failed)
                }

                _uiState.update { state -> state.copy(isLoading = false) }
            }
        }
    }

    private fun checkCurrentPasswordRequirements(currentPassword: String): String? {
        return when {
            // A whitespace-only current password counts as empty here.
            currentPassword.isBlank() -> "Vul je huidige wachtwoord in"
            else -> null
        }
    }

    private fun checkNewPasswordRequirements(newPassword: String): String? {
        val newPasswordFailedCriterias = validatePassword(newPassword, newPasswordCriteria)

        return when {
            newPassword.isBlank() -> "Vul een nieuw wachtwoord in"

            // Passes only when validatePassword returns one entry per criterion: with five
            // criteria, a result of size five passes, while a result of size four sets this
            // message.
            newPasswordFailedCriterias.size != newPasswordCriteria.size ->
                "Nieuw wachtwoord voldoet niet aan de eisen"

            else -> null
        }
    }

    /**
     * The transform, reset and recheck all run inside update, which may rerun the lambda if
     * another update races, so transform should have no side effects.
     */
    fun updateState(transform: (ChangePasswordUIState) -> ChangePasswordUIState) {
        _uiState.update { oldState ->
            val newState = transform.invoke(oldState)
            val updatedState = resetErrors(oldState, newState)
            // Runs after the reset, so passwordCriteriaMet always reflects the newPassword of the
            // final state.
            checkPasswordRequirements(updatedState)
        }
    }

    private fun checkPasswordRequirements(uiState: ChangePasswordUIState): ChangePasswordUIState {
        val newPasswordFailedCriteria = validatePassword(uiState.newPassword, newPasswordCriteria)
        return uiState.copy(passwordCriteriaMet = newPasswordFailedCriteria)
    }

    private fun resetErrors(
        oldState: ChangePasswordUIState,
        newState: ChangePasswordUIState,
    ): ChangePasswordUIState {
        // Keeps an error only while its field's text is unchanged; for example, typing in the
        // current-password field clears currentPasswordError but leaves newPasswordError as it
        // was.
        return newState.copy(
            currentPasswordError = if (oldState.currentPassword != newState.currentPassword) null else newState.currentPasswordError,
            newPasswordError = if (oldState.newPassword != newState.newPassword) null else newState.newPasswordError,
        )
    }

}
