/*
 * Groups prepayment, estimated nota, amount to pay and total cost figures, each defaulting to
 * zero.
 */
package nl.galsato.shared.persistance.models.estimations

data class EstimationSummary(
    val prepaymentTotal: Float = 0f,
    val estimatedNota: Float = 0f,
    val estimatedPrepaymentTotal: Float = 0f,
    val toPay: Float = 0f,
    val totalCost: Float = 0f
)
