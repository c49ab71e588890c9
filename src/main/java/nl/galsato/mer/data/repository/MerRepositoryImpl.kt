/*
 * Serves MER data by reading periods, the last item and the smart-meter flag from the local
 * source. Periods are refreshed by fetching them remotely and storing a successful result locally.
 * A period's PDF report is downloaded into the app cache and exposed as a content URI. The remote
 * source is touched only by the refresh and the download.
 */
package nl.galsato.mer.data.repository

import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.mer.data.datasource.LocalMerDatasource
import nl.galsato.mer.data.datasource.RemoteMerDatasource
import nl.galsato.mer.domain.repository.MerRepository
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.persistance.entities.MerItem

class MerRepositoryImpl @Inject constructor(
    private val localMerDatasource: LocalMerDatasource,
    private val remoteMerDatasource: RemoteMerDatasource
) : MerRepository {

    override fun hasSmartMeter(): Flow<Boolean> =
        localMerDatasource.hasSmart()

    override fun getMerPeriods(): Flow<List<MerItem>> {
        return localMerDatasource.getMerPeriods()
    }

    override fun getLastMer(): Flow<MerItem?> {
        return localMerDatasource.getLastMer()
    }

    @Throws(InterruptedException::class)
    override fun hasLastMer(): Boolean? {
        return localMerDatasource.hasLastMer()
    }

    /**
     * A failed fetch skips the local write, so stored periods and the flows built on them stay as
     * they were; the same Result goes back to the caller either way.
     */
    override suspend fun updateMerPeriods(): Result<List<MerItem>> {
        val merPeriods = remoteMerDatasource.getMerPeriods()
        if (merPeriods.isSuccess) {
            localMerDatasource.updateMerPeriods(merPeriods.getOrNull()!!)
        }
        return merPeriods
    }

    override suspend fun getMerReport(merItem: MerItem): Uri? {
        // Takes the first seven characters of startDate, so a startDate shorter than seven
        // characters makes substring throw.
        val pdfFileName = "GALSATO-energierapport-" + merItem.startDate.substring(0,7) + ".pdf"
        val documentsFolder = File(AbstractApp.instance.applicationContext.cacheDir,"documents")

        // mkdirs leaves an existing folder alone, and FileOutputStream truncates, so downloading a
        // period with the same start prefix again overwrites the earlier file.
        documentsFolder.mkdirs()

        val downloadFile = File(documentsFolder, pdfFileName)
        val merId = merItem.id

        val merResponse = remoteMerDatasource.getMerReport(merId)

        // Only an HTTP 200 produces a URI; every other status code returns null.
        if (merResponse.code() == 200) {

            val urlInputStream = merResponse.body()?.byteStream()

            if (urlInputStream != null) {
                FileOutputStream(downloadFile).use { urlInputStream.copyTo(it) }
            }
            // getUriForFile throws IllegalArgumentException unless this authority matches a
            // FileProvider whose paths cover the cache documents folder.
            return FileProvider.getUriForFile(
                AbstractApp.instance.applicationContext,
                "nl.galsato.engieapp.files",
                downloadFile
            )
        }
        return null
    }
}
