/*
 * Requests a verification letter for an address and reports how it went. The screen calls
 * requestVerificationLetter, which runs in viewModelScope and sets loading in uiState. It then
 * calls the letter use case and, on success, refreshes the stored user from the active account
 * before emitting a one-off event. A failed result maps to one of two events, depending on the
 * exception type. Loading is cleared once the result has been handled.
 */
package nl.galsato.login_presentation.prospect.verification.letter.request

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.login_domain.exception.AddressNotValidForProspectException
import nl.galsato.login_domain.use_case.verification.StartVerificationViaLetter
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.repositories.UserDataRepository

@HiltViewModel
class RequestVerificationLetterViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val startVerificationViaLetter: StartVerificationViaLetter,
    private val getActiveAccount: GetActiveAccount
) : ViewModel() {

    /**
     * Starts with isLoading false; only requestVerificationLetter changes it.
     */
    private val _uiState = MutableStateFlow(RequestVerificationLettingViewState())
    val uiState: StateFlow<RequestVerificationLettingViewState> = _uiState.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped and not
     * delivered later.
     */
    private val _uiEvent = MutableSharedFlow<RequestVerificationLetterEvent>()
    val uiEvent: SharedFlow<RequestVerificationLetterEvent> = _uiEvent.asSharedFlow()

    fun requestVerificationLetter(addressId: String) {
        viewModelScope.launch {
            // Overlapping calls each set and clear this flag, so the first call to finish turns
            // loading off even if another is still running.
            _uiState.update { it.copy(isLoading = true) }
            val result = startVerificationViaLetter(addressId)
            if (result.isSuccess) {
                // Update the user with the new status
                val account = getActiveAccount().firstOrNull()
                account?.let {
                    UserDataRepository.updateUser(context, it.asAndroidAccount())
                }
                _uiEvent.emit(RequestVerificationLetterEvent.LetterRequested)
            }
            // A successful result yields null here, so each result produces exactly one event.
            result.exceptionOrNull()?.let { throwable ->
                if (throwable is AddressNotValidForProspectException) {
                    _uiEvent.emit(RequestVerificationLetterEvent.RequestForbidden)
                } else {
                    _uiEvent.emit(RequestVerificationLetterEvent.RequestFailed)
                }
            }
            _uiState.update { it.copy(isLoading = false) }
        }
    }
}
