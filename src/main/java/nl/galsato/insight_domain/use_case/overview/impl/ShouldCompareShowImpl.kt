/*
 * Decides whether the consumption comparison should be shown for one address of an account. A
 * missing address gives false. Without smart meters, the answer depends only on whether compare
 * data exists for the conventional meter EANs. With smart meters, the address's data window must
 * first cover both months being compared. Then both months must report EPP as a reading source.
 */
package nl.galsato.insight_domain.use_case.overview.impl

import javax.inject.Inject

import nl.galsato.insight_domain.use_case.overview.ShouldCompareShow
import nl.galsato.shared.C
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.extensions.isBetween
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.ReadingSource

import org.joda.time.DateTime

class ShouldCompareShowImpl @Inject constructor(
    private val dbFactory: AccountDatabase.Factory,
) : ShouldCompareShow{
    override suspend operator fun invoke(account: GALSATOAccount, addressId: String): Boolean {
        val db = dbFactory.create(account).db
        // An unknown addressId ends the check with false before any usage or insight query runs.
        val addressWithMeteringPoints = db.addresses().getAddressById(addressId) ?: return false

        // Addresses without smart meters skip the date-window and reading-source checks entirely
        // and defer to the insight DAO.
        if (!addressWithMeteringPoints.hasSmart()) {
            return db.insightDao()
                .hasConsumptionCompareData(addressWithMeteringPoints.conventionalMeterEans().asList())
        }

        val dateFrom = addressWithMeteringPoints.dataStartDate()
        val dateTo = addressWithMeteringPoints.dataEndDate()

        // If dateTo is day D of month M, youngestMonth is day D of month M-1.
        // sameMonthAYearEarlier is day 1 of month M-13, so only the older month is snapped to its
        // first day.
        val youngestMonth = dateTo.minusMonths(1)
        val sameMonthAYearEarlier = youngestMonth.minusYears(1).withDayOfMonth(1)

        // The window check runs first, so no reading-source query is made when either month falls
        // outside the address's data range.
        return if (couldReadingDataBeAvailable(dateFrom, dateTo)) {
            isReadingDataAvailable(
                db,
                addressWithMeteringPoints.smartMeterEans().asList(),
                youngestMonth,
                sameMonthAYearEarlier,
            )
        } else false
    }

    /** If dataTo - 13 months (first of that month) and dataTo - 1 month are both between the given meter dates, then data could be available */
    private fun couldReadingDataBeAvailable(dataFrom: DateTime, dataTo: DateTime): Boolean =
        dataTo.minusMonths(13).withDayOfMonth(1).isBetween(dataFrom, dataTo)
                && dataTo.minusMonths(1).isBetween(dataFrom, dataTo)

    /**
     * Returns true only when both the youngest month and the month a year earlier report EPP for
     * the given smart meter EANs.
     */
    private suspend fun isReadingDataAvailable(db: AbstractAccountDatabase, eans: List<String>, youngestMonth: DateTime, sameMonthAYearEarlier: DateTime): Boolean {
        // Both months are always queried before the results are combined
        val youngestMonthHasEpp = db.usages().getReadingSources(youngestMonth.toString(C.dateFormatYearFirst), eans).contains(ReadingSource.EPP)
        val yearEarlierHasEpp = db.usages().getReadingSources(sameMonthAYearEarlier.toString(C.dateFormatYearFirst), eans).contains(ReadingSource.EPP)
        return youngestMonthHasEpp && yearEarlierHasEpp
    }
}
