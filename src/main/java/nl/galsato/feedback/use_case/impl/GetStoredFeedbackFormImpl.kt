/*
 * Reads one DataStore snapshot and maps the proto to the domain FeedbackForm, so a never-saved
 * form comes back as the mapped default instance.
 */
package nl.galsato.feedback.use_case.impl

import androidx.datastore.core.DataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import nl.galsato.feedback.proto.FeedbackForm
import nl.galsato.feedback.toFeedbackForm
import nl.galsato.feedback.use_case.GetStoredFeedbackForm

class GetStoredFeedbackFormImpl @Inject constructor(
    private val dataStore: DataStore<FeedbackForm>
) : GetStoredFeedbackForm {

    override suspend fun invoke(): nl.galsato.feedback.FeedbackForm {
        // first() takes a single emission and stops collecting, so later edits are not observed.
        return dataStore.data.first().toFeedbackForm()
    }
}
