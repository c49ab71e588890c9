/*
 * Builds the reward overview screen state from three domain flows: reward balance, charging
 * sessions and pay-outs. Whenever any of them emits, the latest values of all three are merged
 * into a new copy of the state. The screen reads that state through a read-only StateFlow.
 * Collection starts in init and runs for as long as viewModelScope lives.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.smart_charging.use_case.CanPayOutReward
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargingSessions
import nl.galsato.engieplus.domain.smart_charging.use_case.GetPayOuts
import nl.galsato.engieplus.domain.smart_charging.use_case.GetRewardBalance
import nl.galsato.engieplus.presentation.use_case.GetPayOutHistory

internal class RewardOverviewViewModel @Inject constructor(
    private val getRewardBalance: GetRewardBalance,
    private val canPayOutReward: CanPayOutReward,
    private val getChargingSessions: GetChargingSessions,
    private val getPayOuts: GetPayOuts
) : ViewModel() {

    private val _uiState = MutableStateFlow(RewardOverviewUIState())
    val uiState: StateFlow<RewardOverviewUIState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // combine emits only after each source has produced at least one value, so the UI
            // keeps the default state until all three have emitted.
            combine(
                getRewardBalance(),
                getChargingSessions(),
                getPayOuts()
            ) { rewardBalance, sessions, payouts ->
                _uiState.update {
                    // A null balance leaves both amounts null, and canPayOutReward is then called
                    // with null.
                    val payable = rewardBalance?.payableAmount
                    it.copy(
                        payableAmount = payable,
                        paidOutAmount = rewardBalance?.paidOutAmount,
                        canPayOut = canPayOutReward(payable),
                        payOutHistory = GetPayOutHistory(payouts, sessions)
                    )
                }
            }.collect()
        }
    }
}
