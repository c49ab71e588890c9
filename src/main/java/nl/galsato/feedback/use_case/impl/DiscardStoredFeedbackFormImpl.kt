/*
 * Clears the saved form by replacing the DataStore contents with the proto default instance, the
 * same value a missing file reads as.
 */
package nl.galsato.feedback.use_case.impl

import androidx.datastore.core.DataStore
import javax.inject.Inject
import nl.galsato.feedback.proto.FeedbackForm
import nl.galsato.feedback.use_case.DiscardStoredFeedbackForm

class DiscardStoredFeedbackFormImpl @Inject constructor(
    private val dataStore: DataStore<FeedbackForm>
) : DiscardStoredFeedbackForm {

    override suspend fun invoke() {
        dataStore.updateData {
            FeedbackForm.getDefaultInstance()
        }
    }
}
