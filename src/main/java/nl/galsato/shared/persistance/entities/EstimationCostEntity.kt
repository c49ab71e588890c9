package nl.galsato.shared.persistance.entities

import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.network.models.PeriodDetails

/**
 * Arguments are positional, so their order must match the EstimationCosts constructor exactly;
 * swapping two values of the same type would still compile. The argument after periodDetails is
 * always an empty list here.
 */
fun EstimationCostEntity.toModel(periodDetails: List<PeriodDetails>?): EstimationCosts {
    return EstimationCosts(
        numberOfPrepaymentsLeft,
        prepaymentAmountAdvice, prepaymentAmountAdviceExVat,
        prepaymentAmountCurrent, prepaymentAmountCurrentExVat,
        prepaymentAmountMax, prepaymentAmountMaxExVat,
        prepaymentAmountMin, prepaymentAmountMinExVat,
        toPayAmountMax, toPayAmountMaxExVat,
        toPayAmountMin, toPayAmountMinExVat,
        toPayBalanceAmountMax, toPayBalanceAmount,
        toPayBalanceAmountExVat, toPayBalanceAmountMaxExVat,
        toPayBalanceAmountMin, toPayBalanceAmountMinExVat,
        totalEstimatedNotaAmount, totalEstimatedNotaAmountExVat,
        totalEstimatedNotaAmountMax, totalEstimatedNotaAmountMaxExVat,
        totalEstimatedNotaAmountMin, totalEstimatedNotaAmountMinExVat,
        totalEstimatedPrepaymentAmount, totalEstimatedPrepaymentAmountExVat,
        totalPaidPrePaymentAmount, totalPaidPrePaymentAmountExVat,
        periodDetails, emptyList(),
        error
    )
}
