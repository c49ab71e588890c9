package nl.galsato.insight_domain.use_case.overview.impl

import javax.inject.Inject
import nl.galsato.insight_domain.use_case.overview.IsRoofScanAvailable
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.repositories.SolarPotentialRepository
import nl.galsato.shared.settings.use_case.GetCardSettings

class IsRoofScanAvailableImpl @Inject constructor(
    private val dbFactory: AccountDatabase.Factory,
    private val getCardSettings: GetCardSettings
) : IsRoofScanAvailable {
    override suspend fun invoke(account: GALSATOAccount, addressId: String, user: User?): Boolean {
        val database = dbFactory.create(account).db
        val addressesDao = database.addresses()
        // An unknown address id yields no roof scan rather than an error.
        val address = addressesDao.getAddressById(addressId) ?: return false
        // The sync stores the server's pre-check per EAN of the address's electricity meter; only
        // "READY" passes, and card settings are only read when it does.
        return database.customValues().getCustomValue(
            SolarPotentialRepository.getKeyForPreCheck(address.electricityMeter?.ean.orEmpty())
        )?.value == "READY" &&
                user != null && getCardSettings.invoke(user, address.address)?.showInsightRoofScan == true
    }
}
