/*
 * Contract that streams, per account, whether the card should be shown.
 */
package nl.galsato.deposit_domain.insight.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.account.models.GALSATOAccount

interface ShouldShowCard {
    operator fun invoke(account: GALSATOAccount): Flow<Boolean>
}
