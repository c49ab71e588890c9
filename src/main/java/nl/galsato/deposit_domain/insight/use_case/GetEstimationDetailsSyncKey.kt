/*
 * Contract that derives a single string key from a list of eans.
 */
package nl.galsato.deposit_domain.insight.use_case

interface GetEstimationDetailsSyncKey {
    operator fun invoke(eans: List<String>): String
}
