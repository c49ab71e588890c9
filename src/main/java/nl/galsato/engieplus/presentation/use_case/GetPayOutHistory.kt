/*
 * Turns pay-outs and charging sessions into yearly history sections. Pay-outs are sorted newest
 * first, and each one becomes an item holding its amount and a count of the managed sessions in
 * its period. The items are then grouped by pay-out year.
 */
package nl.galsato.engieplus.presentation.use_case

import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession
import nl.galsato.engieplus.domain.smart_charging.model.PayOut
import nl.galsato.engieplus.presentation.smart_charging.reward.overview.ui.PayOutHistory
import nl.galsato.engieplus.presentation.smart_charging.reward.overview.ui.PayOutHistoryItem
import org.joda.time.DateTime

object GetPayOutHistory {
    operator fun invoke(payOuts: List<PayOut>, sessions: List<ChargingSession>): List<PayOutHistory> {
        // The index follows the descending sort, so index + 1 is the next older pay-out. For
        // example, pay-outs on June 1 and March 1 give June the window from March 1 up to June 1,
        // while the March window reaches back 100 years. Sessions with no end date count as ending
        // now. groupBy keeps this order, so years come out newest first.
        return payOuts.sortedByDescending { it.payOutDate }.mapIndexed { index, payOut ->
            PayOutHistoryItem(
                payOutDate = payOut.payOutDate,
                // Managed sessions that ended before this pay-out and not before the previous one
                numberSession = sessions.count { session ->
                    session.isManaged == true &&
                        (session.endDate ?: DateTime()) < payOut.payOutDate &&
                        (session.endDate ?: DateTime()) >= if (index < payOuts.size - 1) payOuts.sortedByDescending { it.payOutDate }[index + 1].payOutDate else DateTime().minusYears(
                            100
                        )
                },
                amount = payOut.amount
            )
        }.groupBy { it.payOutDate.year }.map { (year, payOuts) ->
            PayOutHistory(year = year.toString(), items = ArrayList(payOuts))
        }
    }
}
