/*
 * Keeps the reward balance card state in step with the reward balance stream for as long as the
 * view model lives.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.smart_charging.use_case.CanPayOutReward
import nl.galsato.engieplus.domain.smart_charging.use_case.GetRewardBalance

class RewardBalanceCardViewModel @Inject constructor(
    getRewardBalance: GetRewardBalance,
    canPayOutReward: CanPayOutReward
) : ViewModel() {

    /**
     * Starts from defaults, so the card is visible with no amount and payout off until the first
     * balance arrives.
     */
    val uiState = MutableStateFlow(RewardBalanceCardUiState())

    init {
        viewModelScope.launch {
            getRewardBalance().collect { balance ->
                val payableAmount = balance?.payableAmount
                uiState.update {
                    it.copy(
                        payableAmount = payableAmount,
                        canPayOut = canPayOutReward(payableAmount)
                    )
                }
            }
        }
    }
}
