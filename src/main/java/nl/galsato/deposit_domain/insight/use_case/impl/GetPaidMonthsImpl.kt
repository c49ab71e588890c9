/*
 * Produces a live list of days on which account payments were made, recomputed each time the
 * repository's transaction flow emits.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.deposit_data.TransactionRepository
import nl.galsato.deposit_domain.insight.use_case.GetPaidMonths
import nl.galsato.shared.persistance.entities.TransactionStatus
import org.joda.time.DateTime

class GetPaidMonthsImpl @Inject constructor(
    private val transactionRepository: TransactionRepository,
): GetPaidMonths {
    override fun invoke(): Flow<List<DateTime>> = transactionRepository.getTransactions()
        .map {
            // Only PAID transactions of type "Account" count. Each date is cut to midnight in its
            // own zone, and duplicates are kept, so two payments on one day give two equal
            // entries.
            it.filter { transaction ->
                transaction.type == "Account" &&
                        transaction.status == TransactionStatus.PAID
            }.map { transaction ->
                transaction.date.withTimeAtStartOfDay()
            }
        }
}
