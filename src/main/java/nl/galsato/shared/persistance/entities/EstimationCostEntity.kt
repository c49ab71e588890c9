/*
 * A holder for one address's prepayment and cost estimates, each amount kept as a figure including
 * VAT alongside its ex-VAT counterpart, plus an optional error text. `toModel` turns it into the
 * network `EstimationCosts` model, adding period details supplied by the caller.
 */
package nl.galsato.shared.persistance.entities

import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.network.models.PeriodDetails

/**
 * Every amount defaults to 0.0f, so an instance built from only `addressId` and an `error` reads
 * as all zeros; `prepaymentAmountCurrent` is the only field that can be reassigned after
 * construction.
 */
data class EstimationCostEntity(
  val addressId: String,
  val numberOfPrepaymentsLeft: Float = 0.0f,
  val prepaymentAmountAdvice: Float = 0.0f,
  val prepaymentAmountAdviceExVat: Float = 0.0f,
  var prepaymentAmountCurrent: Float = 0.0f,
  val prepaymentAmountCurrentExVat: Float = 0.0f,
  val prepaymentAmountMax: Float = 0.0f,
  val prepaymentAmountMaxExVat: Float = 0.0f,
  val prepaymentAmountMin: Float = 0.0f,
  val prepaymentAmountMinExVat: Float = 0.0f,
  val toPayAmountMax: Float = 0.0f,
  val toPayAmountMaxExVat: Float = 0.0f,
  val toPayAmountMin: Float = 0.0f,
  val toPayAmountMinExVat: Float = 0.0f,
  val toPayBalanceAmountExVat: Float = 0.0f,
  val toPayBalanceAmount: Float = 0.0f,
  val toPayBalanceAmountMax: Float = 0.0f,
  val toPayBalanceAmountMaxExVat: Float = 0.0f,
  val toPayBalanceAmountMin: Float = 0.0f,
  val toPayBalanceAmountMinExVat: Float = 0.0f,
  val totalEstimatedNotaAmount: Float = 0.0f,
  val totalEstimatedNotaAmountExVat: Float = 0.0f,
  val totalEstimatedNotaAmountMax: Float = 0.0f,
  val totalEstimatedNotaAmountMaxExVat: Float = 0.0f,
  val totalEstimatedNotaAmountMin: Float = 0.0f,
  val totalEstimatedNotaAmountMinExVat: Float = 0.0f,
  val totalEstimatedPrepaymentAmount: Float = 0.0f,
  val totalEstimatedPrepaymentAmountExVat: Float = 0.0f,
  val totalPaidPrePaymentAmount: Float = 0.0f,
  val totalPaidPrePaymentAmountExVat: Float = 0.0f,
  val error: String? = null
)

/**
 * Arguments are passed by position and nearly all are Float, so the order here must match the
 * EstimationCosts parameter list exactly: a swapped pair still compiles and silently moves
 * amounts. `addressId` is dropped, `periodDetails` passes through even when null, and the
 * following list argument is always empty.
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
