/*
 * Defines the single event the pay-out screen can send through its event callback.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.pay_out

sealed interface RewardPayOutUiEvent {
    object RewardRequestedUi: RewardPayOutUiEvent
}
