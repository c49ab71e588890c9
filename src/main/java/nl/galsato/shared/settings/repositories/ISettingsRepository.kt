/*
 * Contract shared by the in-memory, network and combined settings stores. A read takes the address
 * parts plus a customer type, and a write takes only the address parts.
 */
package nl.galsato.shared.settings.repositories

import nl.galsato.shared.settings.CardSettings

interface ISettingsRepository {
    /**
     * customerType is only a read argument, so a store keyed on the address alone gives every
     * customer type the same entry.
     */
    suspend fun getCardSettings(houseNr: String?,
                                houseNrAddition: String?,
                                zipCode: String?,
                                customerType: String?) : CardSettings?
    suspend fun setCardSettings(houseNr: String?,
                                houseNrAddition: String?,
                                zipCode: String?,
                                cardSettings: CardSettings)
}
