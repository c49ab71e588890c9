/*
 * Decides whether the price ceiling appears for one address by loading it from the account
 * database and, for smart-meter addresses, asking the insight DAO about previous-month
 * consumption.
 */
package nl.galsato.priceceiling_domain.use_case.insight_overview.impl

import javax.inject.Inject
import nl.galsato.priceceiling_domain.use_case.insight_overview.ShouldPriceCeilingShow
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.AccountDatabase

class ShouldPriceCeilingShowImpl @Inject constructor(
        private val dbFactory: AccountDatabase.Factory
) : ShouldPriceCeilingShow {

    override suspend operator fun invoke(account: GALSATOAccount, addressId: String): Boolean {

        // One database handle serves both the address lookup and the consumption query.
        val database = dbFactory.create(account).db

        //Get address details.
        val address = database
                .addresses()
                .getAddressById(addressId)

        // An unknown addressId, which gives a null address, or an address without a smart meter
        // yields false without querying the insight DAO.
        return if (address != null && address.hasSmart()) {
            database
                    .insightDao()
                    .hasConsumptionPreviousMonth(address.smartMeterEans().asList())
        } else {
            false
        }
    }
}
