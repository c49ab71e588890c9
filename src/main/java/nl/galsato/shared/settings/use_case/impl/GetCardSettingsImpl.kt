/*
 * Looks up card settings local-first. It derives a customer type string from the user and returns
 * a local hit at once. On a miss it asks the remote store, saves a non-null answer locally and
 * returns it. Both repositories share one interface, so the injected instances decide which store
 * plays which role.
 */
package nl.galsato.shared.settings.use_case.impl

import javax.inject.Inject

import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.settings.CardSettings
import nl.galsato.shared.settings.repositories.ISettingsRepository
import nl.galsato.shared.settings.use_case.GetCardSettings

class GetCardSettingsImpl @Inject constructor (
    private val localRepo: ISettingsRepository,
    private val remoteRepo: ISettingsRepository,
) : GetCardSettings {
    override suspend fun invoke(user: User, address: Address): CardSettings? {
        val houseNr = address.houseNr
        val houseNrAddition = address.houseNrAddition
        val zipCode = address.zipCode
        val customerType = getCustomerType(user)

        localRepo.getCardSettings(
            houseNr,
            houseNrAddition,
            zipCode,
            customerType
        )?.also {
            // Because also is inlined, this return leaves invoke itself and not just the lambda.
            return it
        }

        // A null remote result is not stored, so a later call asks the remote again.
        val cardSettings = remoteRepo.getCardSettings(
            houseNr,
            houseNrAddition,
            zipCode,
            customerType
        ) ?: return null

        // The entry is saved under the address parts only. In a store such as InMemorySettingRepo,
        // another customer type at the same address then gets this entry.
        localRepo.setCardSettings(
            houseNr,
            houseNrAddition,
            zipCode,
            cardSettings)
        return cardSettings
    }

    private fun getCustomerType(user: User): String {
        // The flags are checked in order, so a user who is both a prospect and a consumer gets
        // "Prospect". With no flag set, the result is "None".
        return if (user.isProspect) return "Prospect"
        else if (user.isConsumer) return "Consument"
        else if (user.isMKB) return "MKB"
        else "None"
    }
}
