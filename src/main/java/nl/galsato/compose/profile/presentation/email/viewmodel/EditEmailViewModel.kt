/*
 * Drives the email edit screen by holding its text and error in a StateFlow and sending one-off
 * outcome events through a SharedFlow. On creation it loads the stored email once, unless a caller
 * supplies an initial address. Edits clear the error. update() validates the text, marks the state
 * busy, calls the use case, emits success or failure, then clears the busy flag.
 */
package nl.galsato.compose.profile.presentation.email.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.compose.profile.domain.use_case.GetContactData
import nl.galsato.compose.profile.domain.use_case.UpdateEmailAddress
import nl.galsato.compose.profile.presentation.email.EditEmailEvent
import nl.galsato.compose.profile.presentation.email.EditEmailState

class EditEmailViewModel @Inject constructor(
    private val getContactData: GetContactData,
    private val updateEmailAddress: UpdateEmailAddress
) : ViewModel() {
    private val _uiEvent = MutableSharedFlow<EditEmailEvent>()
    val uiEvent: SharedFlow<EditEmailEvent> = _uiEvent.asSharedFlow()

    /**
     * Makes setInitialEmailAddress act only on its first call; every later call returns at once.
     */
    @Volatile private var isInitialEmailSet = false
    private val _uiState = MutableStateFlow(EditEmailState())
    val uiState: StateFlow<EditEmailState> = _uiState.asStateFlow()

    // Loads the stored email unless an initial address is supplied first
    private val getStoredEmailJob: Job = viewModelScope.launch {
        // Only the contact flow's first emission is used, and a null email becomes an empty field.
        val data = getContactData.invoke().first()
        _uiState.update {
            val email = data.email ?: ""
            it.copy(email = email, emailError = null)
        }
    }
    fun setInitialEmailAddress(email: String) {
        if (isInitialEmailSet) return
        isInitialEmailSet = true
        viewModelScope.launch {
            // If the load has already finished, cancel does nothing, but the update below still
            // replaces the stored email with the supplied one.
            getStoredEmailJob.cancel()
            _uiState.update {
                it.copy(email = email, emailError = null)
            }
        }
    }

    fun update() {
        if (!isEmailValid())
            return
        viewModelScope.launch {
            _uiState.update {
                it.copy(isBusy = true)
            }
            val email = _uiState.value.email
            updateEmailAddress(email)
                .onSuccess {
                    // With no replay or buffer, emit waits until subscribers take the event, and
                    // an event sent while no one is collecting is lost.
                    _uiEvent.emit(EditEmailEvent.UpdateSuccess)
                }
                .onFailure {
                    _uiEvent.emit(EditEmailEvent.UpdateFailed)
                }
            _uiState.update {
                it.copy(isBusy = false)
            }
        }
    }

    fun updateEmail(emailAddress: String) {
        _uiState.update {
            it.copy(email = emailAddress, emailError = null)
        }
    }

    /**
     * On failure this also writes emailError into the state, so calling it shows a message. Blank
     * input and a pattern mismatch get different messages.
     */
    fun isEmailValid(): Boolean {
        val emailAddress = _uiState.value.email
        if (emailAddress.isBlank()) {
            _uiState.update {
                it.copy(emailError = "Vul een e-mailadres in.")
            }
            return false
        }
        val regex =
            """[a-zA-Z0-9\+\.\_\%\-\+]{1,256}\@[a-zA-Z0-9][a-zA-Z0-9\-]{0,64}(\.[a-zA-Z0-9][a-zA-Z0-9\-]{0,25})+""".toRegex()
        if (regex.matches(emailAddress))
            return true
        _uiState.update {
            it.copy(emailError = "Vul een geldig e-mailadres in.")
        }
        return false
    }
}
