/*
 * Contract for uploading a form, reporting the outcome as a Result.
 */
package nl.galsato.feedback.use_case

import nl.galsato.feedback.FeedbackForm

interface SendFeedbackForm {
    suspend operator fun invoke(form: FeedbackForm): Result<Unit>
}
