/*
 * Boolean flags from the server that choose which optional cards and which price-ceiling info to
 * show.
 */
package nl.galsato.shared.network.models

data class SettingsCardsResponse(
    val showInzichtEvLeadsCard: Boolean,
    val showInzichtDakscanCard: Boolean,
    val showDepositPriceCeilingInfo: Boolean,
    val showInzichtSmartChargingInvitationCard: Boolean
)
