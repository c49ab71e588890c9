/*
 * Contract that the use cases call for MER data: flows of local state, a synchronous nullable
 * check declared to throw InterruptedException, a suspending refresh returning a Result, and a
 * report download yielding a URI or null.
 */
package nl.galsato.mer.domain.repository

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.entities.MerItem

interface MerRepository {
    fun hasSmartMeter(): Flow<Boolean>
    fun getMerPeriods(): Flow<List<MerItem>>
    fun getLastMer(): Flow<MerItem?>
    @Throws(InterruptedException::class)
    fun hasLastMer(): Boolean?
    suspend fun updateMerPeriods(): Result<List<MerItem>>
    suspend fun getMerReport(merItem: MerItem): Uri?
}
