/*
 * Drives the screen where a prospect enters the code received by letter. On creation it reads the
 * active address once and puts it into the state. sendCode marks the state busy and submits the
 * code. On a positive answer it queues one-time background refreshes of user info and approvals,
 * then emits a success event; on a negative answer it emits an event carrying the mapped error.
 * The screen observes the state as a StateFlow, while one-off outcomes go through a separate
 * SharedFlow.
 */
package nl.galsato.login_presentation.prospect.verification.letter.verify

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.login_domain.mapper.getVerificationCodeError
import nl.galsato.login_domain.use_case.verification.SendVerificationCodeFromLetter
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.data.use_case.GetActiveAddress
import nl.galsato.shared.work.UpdateApprovalsWorker
import nl.galsato.shared.work.UpdateUserInfoWorker

class EnterVerificationCodeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getActiveAccount: GetActiveAccount,
    private val getActiveAddress: GetActiveAddress,
    private val sendVerificationCodeFromLetter: SendVerificationCodeFromLetter,
) : ViewModel() {
    private val _state = MutableStateFlow(EnterVerificationCodeViewState())
    val state: StateFlow<EnterVerificationCodeViewState> = _state.asStateFlow()
    
    /**
     * This flow has no replay or buffer, so an event emitted while nothing is collecting is
     * dropped.
     */
    private val _event = MutableSharedFlow<EnterVerificationCodeEvent>()
    val event: SharedFlow<EnterVerificationCodeEvent> = _event.asSharedFlow()
    
    init {
        viewModelScope.launch {
            // Waits for the first non-null address and stops listening after it; an address shown
            // as "Main 1" in "Town" becomes "Main 1, Town".
            getActiveAddress().filterNotNull().first().address.let { prospectAddress ->
                _state.update { it.copy(address = prospectAddress.displayAddress() + ", " + prospectAddress.city) }
            }
        }
    }
    
    fun sendCode(code: String) {
        viewModelScope.launch {
            _state.update { it.copy(isBusy = true) }
            // If the call itself does not succeed, no event is emitted and only the busy flag is
            // cleared below.
            sendVerificationCodeFromLetter(code).onSuccess {
                if (it.success) {
                    // Runs before the success event, so the refreshes are queued before the screen
                    // reacts to it.
                    scheduleUpdates()
                    _event.emit(EnterVerificationCodeEvent.CodeVerifiedSuccessfully)
                } else {
                    _event.emit(EnterVerificationCodeEvent.CodeVerifyFailed(getVerificationCodeError(it.code)))
                }
            }
            _state.update { it.copy(isBusy = false) }
        }
    }
    
    private suspend fun scheduleUpdates() {
        // With no active account, the refreshes are skipped without any signal.
        val account = getActiveAccount().firstOrNull() ?: return
        val activeAccount = account.asAndroidAccount()
        val list = listOf(
            UpdateUserInfoWorker.getOneTimeWorkRequest(activeAccount),
            UpdateApprovalsWorker.getOneTimeWorkRequest(activeAccount)
        )
        
        WorkManager.getInstance(context).enqueue(list)
    }
}
