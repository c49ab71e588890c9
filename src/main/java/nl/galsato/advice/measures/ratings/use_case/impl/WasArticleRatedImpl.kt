/*
 * Reports whether an article has a stored rating by reading one snapshot of the preference
 * DataStore on the IO dispatcher.
 */
package nl.galsato.advice.measures.ratings.use_case.impl

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import nl.galsato.advice.measures.ratings.MeasureRatingModule
import nl.galsato.advice.measures.ratings.use_case.WasArticleRated
import nl.galsato.shared.DispatcherProvider
import nl.galsato.shared.extensions.dataStore

class WasArticleRatedImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val dispatcherProvider: DispatcherProvider
) : WasArticleRated {
    private val dataStore = context.dataStore
    override suspend fun invoke(articleId: String): Boolean {
        return withContext(dispatcherProvider.io) {
            // Uses the same key derivation as MarkArticleRatedImpl, so a rating saved there is
            // found here.
            val key = MeasureRatingModule.getKey(articleId)
            // Takes only the first emitted snapshot. A missing key maps to null and gives false,
            // while either stored value, 1 or -1, gives true.
            dataStore.data.map { it[key] }.firstOrNull() != null
        }
    }
}
