/*
 * Keeps the remove-user UI state in a StateFlow and sends one-off events through a SharedFlow. On
 * creation it merges the reward balance and current user streams into that state, filling in the
 * payable amount and the user's bank account, contact id and email. requestRemove later reads the
 * contact id and email from that same state, so it can only proceed once the user stream has
 * emitted. It reports its outcome both as isSuccess in the state and as a final event.
 */
package nl.galsato.engieplus.presentation.smart_charging.remove

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.smart_charging.use_case.GetRewardBalance
import nl.galsato.engieplus.domain.smart_charging.use_case.RemoveUser
import nl.galsato.shared.data.use_case.GetCurrentUser

class RemoveUserViewModel @Inject constructor(
    private val getCurrentUser: GetCurrentUser,
    private val getRewardBalance: GetRewardBalance,
    private val removeUser: RemoveUser,
) : ViewModel() {
    private val _uiState = MutableStateFlow(RemoveUserUiState())
    val uiState: StateFlow<RemoveUserUiState> = _uiState.asStateFlow()

    private val _event = MutableSharedFlow<RemoveUserEvent>()
    val event: SharedFlow<RemoveUserEvent> = _event.asSharedFlow()

    /**
     * Once both flows have emitted at least once, each new emission from either flow overwrites
     * all four fields; a null balance or a null user sets its fields to null.
     */
    init {
        viewModelScope.launch {
            combine(
                getRewardBalance(),
                getCurrentUser()
            ) { rewardBalance, user ->
                _uiState.update {
                    it.copy(
                        payableAmount = rewardBalance?.payableAmount,
                        bankAccount = user?.bankAccount,
                        contactId = user?.contactId,
                        email = user?.email,
                        )
                }
            }.collect()
        }
    }

    fun requestRemove() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }
            // Missing or blank credentials fail at once without calling removeUser, as happens
            // when the user flow has not yet delivered a user.
            if (_uiState.value.contactId.isNullOrBlank() || _uiState.value.email.isNullOrBlank()) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isSuccess = false
                    )
                }
            } else {
                removeUser(_uiState.value.contactId ?: "", _uiState.value.email ?: "").apply {
                    if (isSuccess) {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                isSuccess = true
                            )
                        }
                    }
                    onFailure {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                isSuccess = false
                            )
                        }
                    }
                }
            }
            // Emitted whatever the outcome, including the early failure above; with no replay
            // buffer, only collectors active at this moment receive it.
            _event.emit(RemoveUserEvent.AccountRemoveRequested)
            _uiState.update {
                it.copy(
                    isLoading = false
                )
            }
        }
    }
}
