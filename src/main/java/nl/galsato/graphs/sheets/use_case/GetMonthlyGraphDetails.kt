/*
 * Streams the monthly graph rows for one address, re-querying each time the active account
 * changes. It skips null accounts, opens that account's database, queries usages for the month of
 * the given date, and drops rows repeating an EAN, peak and value type.
 */
package nl.galsato.graphs.sheets.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import nl.galsato.shared.C
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.GraphDetails
import org.joda.time.DateTime

class GetMonthlyGraphDetails @Inject constructor(
    internal val accountDb: AccountDatabase.Factory,
    private val getActiveAccount: GetActiveAccount
) {

    operator fun invoke(addressId: String, dateTime: DateTime): Flow<List<GraphDetails>> {
        // flatMapLatest cancels the previous account's query when a new account arrives, so stale
        // rows are not emitted.
        return getActiveAccount().filterNotNull().flatMapLatest { account ->
            accountDb.create(account).db
                .usages().getMonthlyGraphDetailsFlow(
                    addressId,
                    dateTime.toString(C.monthFormatYearFirst)
                )
                .map { list ->
                    // Keep only the first entry per EAN, peak and value type
                    list.distinctBy { key -> "${key.ean}-${key.peak}-${key.valueType}" }
                }

        }


    }
}
