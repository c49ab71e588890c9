/*
 * Contract for clearing whatever feedback form is currently persisted.
 */
package nl.galsato.feedback.use_case

interface DiscardStoredFeedbackForm {
    suspend operator fun invoke()
}
