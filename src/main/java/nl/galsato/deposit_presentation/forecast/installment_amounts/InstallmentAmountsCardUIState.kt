/*
 * States for the installment card: Loading until data arrives, then Success carrying the two
 * totals, the paid month dates and the contract periods.
 */
package nl.galsato.deposit_presentation.forecast.installment_amounts

import nl.galsato.deposit_domain.insight.model.BillableContractPeriod
import org.joda.time.DateTime

sealed interface InstallmentAmountsCardUIState {
    object Loading : InstallmentAmountsCardUIState
    class Success(
        val estimatedPrepaymentTotal: Float,
        val prepaymentTotal: Float,
        val payedMonths: List<DateTime>,
        val contractPeriod: List<BillableContractPeriod>
    ) : InstallmentAmountsCardUIState
}
