/*
 * Suspending use case that syncs readings, returning nothing.
 */
package nl.galsato.service.accountimport.readings.domain.use_case

interface SyncReadings {

    suspend operator fun invoke()
}
