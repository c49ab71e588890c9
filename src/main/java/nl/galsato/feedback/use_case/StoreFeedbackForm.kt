/*
 * Contract for persisting a feedback form so it can be restored later.
 */
package nl.galsato.feedback.use_case

import nl.galsato.feedback.FeedbackForm

interface StoreFeedbackForm {
    suspend operator fun invoke(form: FeedbackForm)
}
