/*
 * Fetches outages from the API, for one customer or with no customer id, and replaces every stored
 * outage with the ones whose os is "android" or "all".
 */
package nl.galsato.outages_domain.use_case

import androidx.room.withTransaction
import nl.galsato.outages_data.repository.IOutageRepository
import nl.galsato.shared.outage.OutageAPI
import nl.galsato.shared.persistance.GlobalDatabase

class RefreshOutages(
    private val outageAPI: OutageAPI,
    private val customerId: String? = null
) {
    suspend operator fun invoke(outageRepository: IOutageRepository) {
        val outages = outageAPI.outages(customerId)
        // The fetch runs before the transaction, so a failed call leaves stored outages untouched,
        // and the delete and the inserts commit together.
        GlobalDatabase.getInstance().withTransaction {
            outageRepository.deleteAll()
            outages
                .filter { it.os == "android" || it.os == "all" }
                .forEach {
                    outageRepository.storeOutage(it)
                }
        }
    }
}
