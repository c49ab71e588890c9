/*
 * Contract for a suspending use case invoked with a terms URL, returning nothing.
 */
package nl.galsato.contract_extension.use_case

interface DownloadTerms {
    suspend operator fun invoke(termsUrl: String)
}
