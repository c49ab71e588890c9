/*
 * Fixed error code strings for estimations, each identical to its constant's name. Comparisons
 * with these values are exact and case-sensitive, so the current spellings must be kept wherever
 * they match codes received from elsewhere.
 */
package nl.galsato.deposit_domain

/**
 * Describes the errors related to estimations.
 */
object DepositErrorHelper {
    const val InvoiceCycle1M = "InvoiceCycle1M"
    const val NoRegisteredManuelMeterPoints = "NoRegisteredManuelMeterPoints"
    const val DifferentStartOrEndDatesForAnualInvoice =
        "DifferentStartOrEndDatesForAnualInvoice"
    const val CalculationNotPossibleWhileInvoiceCreated =
        "CalculationNotPossibleWhileInvoiceCreated"
    const val NegativeUsage = "NegativeUsage"
    const val Inaccurate = "Inaccurate"
    const val TechnicalError = "TechnicalError"
}
