/*
 * Reads card settings from SettingsAPI and copies the response's four show flags, in that order,
 * into CardSettings. Any exception except cancellation becomes null, so the caller sees "no
 * answer" rather than an error. Writing is accepted but does nothing.
 */
package nl.galsato.shared.settings.repositories

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.shared.settings.CardSettings
import nl.galsato.shared.settings.network.SettingsAPI

class MGWSettingsRepo @Inject constructor(
    private val api: SettingsAPI
) : ISettingsRepository {

    override suspend fun getCardSettings(houseNr: String?,
                                         houseNrAddition: String?,
                                         zipCode: String?,
                                         customerType: String?) : CardSettings? {

        // Any failure gives null rather than default CardSettings, so callers do not store the
        // defaults.
        return try {
            // run makes the response the receiver, so each flag is read from it by name. The
            // argument order must match the CardSettings constructor.
            api.cards(houseNr, houseNrAddition, zipCode, customerType).run {
                CardSettings(showInzichtEvLeadsCard,
                    showInzichtDakscanCard,
                    showDepositPriceCeilingInfo,
                    showInzichtSmartChargingInvitationCard)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine still stops, instead of carrying
            // on as if the fetch had returned null.
            if (e is CancellationException) {
                throw e
            }

            null
        }
    }

    /**
     * Empty body, so a store call on this repository has no effect.
     */
    override suspend fun setCardSettings(houseNr: String?,
                                         houseNrAddition: String?,
                                         zipCode: String?,
                                         cardSettings: CardSettings) {
    }
}
