/*
 * Lists the route strings that the pay-out graph registers its destinations under.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.pay_out

enum class RewardPayOutScreens(val route: String) {
    RewardPayOut("rewardPayOut"),
    RewardPayOutResult("rewardPayOutResult")
}
