package nl.galsato.outages_domain.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.outages_domain.model.OutageScreen
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.push.OutageMessage

/**
 * The outage message to show on a screen for an address, or null when there is none.
 */
interface GetOutageForScreen {
    operator fun invoke(screen: OutageScreen, address: AddressWithMeteringPoints?): Flow<OutageMessage?>
}
