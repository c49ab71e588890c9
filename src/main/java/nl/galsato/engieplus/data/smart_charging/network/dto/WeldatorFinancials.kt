/*
 * Groups optional earnings, savings and charging cost, each null when absent.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

data class WeldatorFinancials(
    val earnings: WeldatorEarnings? = null,
    val savings: WeldatorSavings? = null,
    val chargingCost: WeldatorAmount? = null
)
