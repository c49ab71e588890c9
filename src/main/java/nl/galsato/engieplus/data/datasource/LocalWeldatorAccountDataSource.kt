/*
 * Declares reading, as a flow, and writing of a stored has-account flag.
 */
package nl.galsato.engieplus.data.datasource

import kotlinx.coroutines.flow.Flow

interface LocalWeldatorAccountDataSource {
    fun getHasWeldatorAccount(): Flow<Boolean>
    suspend fun setHasWeldatorAccount(hasAccount: Boolean)
}
