/*
 * Supplies comparison data for one address by choosing which meter EANs to query and reading them
 * from the account's own database. getCompareData splits the meters into electricity and gas
 * lists, taking smart meters if the address has any and conventional ones otherwise. It then waits
 * for a non-null account, opens that account's database and asks its insight DAO for the compare
 * values. CompareModule binds this class as IInsightCompareRepo for injection.
 */
package nl.galsato.insight.android_views.compare

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import nl.galsato.login_domain.repository.AccountRepository
import nl.galsato.shared.C
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.InsightCompareData

class AccountDatabaseInsightCompareRepo

    @Inject
    constructor(
        private val accountRepository: AccountRepository,
        private val dbFactory: AccountDatabase.Factory
    ) : IInsightCompareRepo {

        override fun getCompareData(address: AddressWithMeteringPoints): Flow<InsightCompareData> {
            // The range starts on the first day of the month 13 months before the data end date;
            // with an end date on the 15th of month M, it starts on the 1st of month M minus 13.
            // The range ends one month before the data end date, on the same day of the month.
            val prevYear = address.dataEndDate().minusMonths(13).withDayOfMonth(1) //one year before
            val thisYear = address.dataEndDate().minusMonths(1)
            val elecEans: List<String>
            val gasEans: List<String>
            // With smart meters present, a meter must also pass isConsideredSmart; conventional
            // meters are filtered on type alone.
            if (address.hasSmart()) {
                elecEans = address.smartMeters()
                    .filter { meters ->
                        meters.isConsideredSmart() && meters.type.typeIsElectricity()
                    }
                    .map { it.ean }

                gasEans = address.smartMeters()
                    .filter { meters ->
                        meters.isConsideredSmart() && meters.type.typeIsGas()
                    }
                    .map { it.ean }
            } else {
                elecEans = address.conventionalMeters()
                    .filter { meters ->
                        meters.type.typeIsElectricity()
                    }
                    .map { it.ean }

                gasEans = address.conventionalMeters()
                    .filter { meters ->
                        meters.type.typeIsGas()
                    }
                    .map { it.ean }
            }
            // Nothing is emitted until a non-null account arrives; each account gets its own
            // database from the factory.
            return accountRepository.getAccount()
                .filterNotNull()
                .map {
                    dbFactory.create(it)
                        .db
                        .insightDao()
                }
                .flatMapConcat {
                    if (address.hasSmart()) {
                        // Both dates are formatted with C.dateFormatYearFirst before they reach
                        // the DAO.
                        return@flatMapConcat it.getSmartReadingCompareValues(elecEans, gasEans, address.canProduceElectricity(), prevYear.toString(C.dateFormatYearFirst), thisYear.toString(C.dateFormatYearFirst))
                    } else {
                        // Conventional data is queried without a date range, and the production
                        // flag is always false.
                        return@flatMapConcat it.getConsumptionCompareValues(elecEans, gasEans, false)
                    }
                }
        }

    }
