/*
 * Contract for loading the persisted feedback form as the domain model.
 */
package nl.galsato.feedback.use_case

import nl.galsato.feedback.FeedbackForm

interface GetStoredFeedbackForm {
    suspend operator fun invoke(): FeedbackForm
}
