/*
 * Flags choosing which optional insight and info cards appear; all default to false.
 */
package nl.galsato.shared.settings

data class CardSettings(
    val showInsightEVLeads: Boolean = false,
    val showInsightRoofScan: Boolean = false,
    val showDepositPriceCeilingInfo: Boolean = false,
    val showInsightSmartChargingTeaserCard: Boolean = false
)
