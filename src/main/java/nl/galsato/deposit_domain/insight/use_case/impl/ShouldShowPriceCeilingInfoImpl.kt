/*
 * Decides whether price ceiling info is shown: the card setting for the user and address must be
 * on, the estimation must exist without an error, and the address needs a metering point for which
 * isKVB holds.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import javax.inject.Inject
import nl.galsato.deposit_domain.insight.use_case.ShouldShowPriceCeilingInfo
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.settings.use_case.GetCardSettings

class ShouldShowPriceCeilingInfoImpl @Inject constructor(
    private val getCardSettings: GetCardSettings,
): ShouldShowPriceCeilingInfo {
    /**
     * The checks short-circuit in this order, so the card settings are always fetched, and null
     * settings give false.
     */
    override suspend fun invoke(
        user: User,
        address: AddressWithMeteringPoints,
        estimationCosts: EstimationCosts?
    ): Boolean =
        getCardSettings.invoke(user, address.address)?.showDepositPriceCeilingInfo == true
                && estimationCosts != null
                && estimationCosts.error == null
                && validForAddress(address)

    /**
     * An empty metering point list gives false.
     */
    private fun validForAddress(address: AddressWithMeteringPoints): Boolean =
        address.meteringPoints.any { it.isKVB() }
}
