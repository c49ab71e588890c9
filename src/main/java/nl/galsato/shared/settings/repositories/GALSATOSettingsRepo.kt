/*
 * Settings repository built from a local and a remote ISettingsRepository. Reading queries only
 * the local one and always returns null. The remote one is not called by the shown methods.
 */
package nl.galsato.shared.settings.repositories

import javax.inject.Inject

import nl.galsato.shared.settings.CardSettings

class GALSATOSettingsRepo @Inject constructor(
    private val localRepo: ISettingsRepository,
    private val remoteRepo: ISettingsRepository,
) : ISettingsRepository {
    override suspend fun getCardSettings(
        houseNr: String?,
        houseNrAddition: String?,
        zipCode: String?,
        customerType: String?
    ): CardSettings? {
        // The local lookup still runs, so its suspension and any exception it throws reach the
        // caller, but its result is not kept.
        localRepo.getCardSettings(
            houseNr,
            houseNrAddition,
            zipCode,
            customerType
        )
        // Null is returned whatever the local repository found.
        return null
    }

    override suspend fun setCardSettings(
        houseNr: String?,
        houseNrAddition: String?,
        zipCode: String?,
        cardSettings: CardSettings
    ) {
        TODO("Not yet implemented")
    }
}
