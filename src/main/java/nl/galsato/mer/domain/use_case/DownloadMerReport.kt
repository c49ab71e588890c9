/*
 * Suspending use case that hands a MER item to the repository and returns the report's content
 * URI, or null when the download fails to produce one.
 */
package nl.galsato.mer.domain.use_case

import android.net.Uri
import javax.inject.Inject
import nl.galsato.mer.domain.repository.MerRepository
import nl.galsato.shared.persistance.entities.MerItem

class DownloadMerReport @Inject constructor(
    private val merRepository: MerRepository
) {
    suspend operator fun invoke(merItem: MerItem): Uri? =
        merRepository.getMerReport(merItem)
}
