/*
 * Drives the reward pay-out screen: on creation it merges the reward balance stream with the
 * current user stream into one state holding payable amount, bank account and pay-out eligibility.
 * A pay-out request sets a loading flag, calls the request use case, refreshes balance and
 * pay-outs on success, records the outcome, clears loading, then emits a one-shot event.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.pay_out

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.smart_charging.use_case.CanPayOutReward
import nl.galsato.engieplus.domain.smart_charging.use_case.GetRewardBalance
import nl.galsato.engieplus.domain.smart_charging.use_case.RequestPayOut
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdatePayOuts
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateRewardBalance
import nl.galsato.shared.data.use_case.GetCurrentUser

@HiltViewModel
class RewardPayOutViewModel @Inject constructor(
    private val getCurrentUser: GetCurrentUser,
    private val getRewardBalance: GetRewardBalance,
    private val requestPayOut: RequestPayOut,
    private val canPayOutReward: CanPayOutReward,
    private val updateRewardBalance: UpdateRewardBalance,
    private val updatePayOuts: UpdatePayOuts
) : ViewModel() {

    private val _uiState = MutableStateFlow(RewardPayOutUiState())
    val uiState = _uiState.asStateFlow()

    private val _uiEvent = MutableSharedFlow<RewardPayOutUiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    init {
        viewModelScope.launch {
            // combine emits only after both flows have produced a value, and the empty collect()
            // just keeps it running so the lambda's state update happens; a null balance or user
            // leaves the matching fields null.
            getRewardBalance()
                .combine(getCurrentUser()) { rewardBalance, user ->
                    _uiState.update {
                        it.copy(
                            payableAmount = rewardBalance?.payableAmount,
                            bankAccount = user?.bankAccount,
                            canPayOut = canPayOutReward(rewardBalance?.payableAmount)
                        )
                    }
                }.collect()
        }
    }

    fun doRequestPayOut(){
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }
            val payOutResult = requestPayOut()
            if(payOutResult.isSuccess){
                // Both refreshes finish before isSuccess is set, so the screen sees success only
                // after the updated data was requested.
                updateRewardBalance()
                updatePayOuts()
                _uiState.update {
                    it.copy(isSuccess = true)
                }
            }
            // A failed Result always carries an exception, so exactly one of the two branches
            // runs.
            if(payOutResult.exceptionOrNull() != null){
                _uiState.update {
                    it.copy(isSuccess = false)
                }
            }
            _uiState.update {
                it.copy(isLoading = false)
            }
            // Sent on success and failure alike; with no replay, an event emitted while nobody
            // collects is lost.
            _uiEvent.emit(RewardPayOutUiEvent.RewardRequestedUi)
        }
    }

}
