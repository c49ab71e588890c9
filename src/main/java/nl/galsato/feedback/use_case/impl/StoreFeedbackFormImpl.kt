/*
 * Saves a feedback form by converting it with toProto and replacing the DataStore's whole stored
 * value with the result, ignoring what was there before.
 */
package nl.galsato.feedback.use_case.impl

import androidx.datastore.core.DataStore
import javax.inject.Inject
import nl.galsato.feedback.proto.FeedbackForm
import nl.galsato.feedback.toProto
import nl.galsato.feedback.use_case.StoreFeedbackForm

class StoreFeedbackFormImpl @Inject constructor(
        private val dataStore: DataStore<FeedbackForm>
) : StoreFeedbackForm {
    override suspend fun invoke(form: nl.galsato.feedback.FeedbackForm) {
        dataStore.updateData { form.toProto() }
    }
}
