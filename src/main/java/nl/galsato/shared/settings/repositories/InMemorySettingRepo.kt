/*
 * Keeps card settings in a map held by this instance. The key is built from the three address
 * parts, and customerType is ignored on reads.
 */
package nl.galsato.shared.settings.repositories

import javax.inject.Inject

import nl.galsato.shared.settings.CardSettings

class InMemorySettingRepo @Inject constructor(): ISettingsRepository {
    /**
     * Entries last only as long as this instance, and nothing is ever removed.
     */
    private val map = mutableMapOf<String, CardSettings>()

    override suspend fun getCardSettings(houseNr: String?, houseNrAddition: String?, zipCode: String?, customerType: String?): CardSettings? {
        return map[getKey(houseNr, houseNrAddition, zipCode)]
    }

    override suspend fun setCardSettings(houseNr: String?, houseNrAddition: String?, zipCode: String?, cardSettings: CardSettings) {
        map[getKey(houseNr, houseNrAddition, zipCode)] = cardSettings
    }

    private fun getKey(houseNr: String?, houseNrAddition: String?, zipCode: String?): String {
        // Null parts become the text "null": house 12, no addition and zip 1234AB give
        // "12-null-1234AB".
        return "$houseNr-$houseNrAddition-$zipCode"
    }

}
