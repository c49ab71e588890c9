/*
 * Use case that gives the card settings for a user at an address, or null when none can be found.
 */
package nl.galsato.shared.settings.use_case

import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.settings.CardSettings

interface GetCardSettings  {
    suspend fun invoke(user: User, address: Address): CardSettings?
}
