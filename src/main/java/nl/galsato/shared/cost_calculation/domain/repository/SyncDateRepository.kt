package nl.galsato.shared.cost_calculation.domain.repository

import kotlinx.coroutines.flow.Flow

import org.joda.time.DateTime

/**
 * This repository is used to store the last sync's given its key.
 */
interface SyncDateRepository {

    /**
     * The emitted date is nullable, so callers must handle a tag without one.
     */
    fun getSyncDate(tag: String): Flow<DateTime?>

    suspend fun setSyncDate(tag: String, dateTime: DateTime?)

}
