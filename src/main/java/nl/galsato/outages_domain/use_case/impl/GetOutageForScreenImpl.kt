/*
 * Answers the screen outage lookup by passing the screen's name string and the optional address to
 * the repository. It returns the repository's flow unchanged, and that flow emits an outage
 * message or null.
 */
package nl.galsato.outages_domain.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.outages_data.repository.IOutageRepository
import nl.galsato.outages_domain.model.OutageScreen
import nl.galsato.outages_domain.use_case.GetOutageForScreen
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.push.OutageMessage

internal class GetOutageForScreenImpl @Inject constructor(
    private val outageRepository: IOutageRepository
) : GetOutageForScreen {
    override fun invoke(
        screen: OutageScreen,
        address: AddressWithMeteringPoints?
    ): Flow<OutageMessage?> {
        return outageRepository.getOutage(screen.name, address)
    }
}
