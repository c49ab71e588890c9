/*
 * Takes only a tag, so the implementation picks the date it stores.
 */
package nl.galsato.shared.cost_calculation.domain.use_case

interface StoreLastSyncDate {

    suspend operator fun invoke(tag: String)

}
