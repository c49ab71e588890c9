/*
 * Contract mapping an optional error string to an optional message.
 */
package nl.galsato.deposit_domain.insight.use_case

interface GetMessageForEstimationCostsError {
    operator fun invoke(error: String?): String?
}
