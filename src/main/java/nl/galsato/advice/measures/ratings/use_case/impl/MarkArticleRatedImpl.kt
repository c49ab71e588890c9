/*
 * Stores a rating for a measure in the app's preference DataStore and then forwards it to
 * LogArticleRating for analytics.
 */
package nl.galsato.advice.measures.ratings.use_case.impl

import android.content.Context
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.advice.measures.ratings.MeasureRatingModule
import nl.galsato.advice.measures.ratings.use_case.LogArticleRating
import nl.galsato.advice.measures.ratings.use_case.MarkArticleRated
import nl.galsato.shared.extensions.dataStore

class MarkArticleRatedImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val logArticleRating: LogArticleRating
) : MarkArticleRated {
    /**
     * Taken from the application context, so it is the same store that WasArticleRatedImpl reads.
     */
    private val dataStore = context.dataStore

    override suspend fun invoke(measure: Measure, positive: Boolean) {
        val key = MeasureRatingModule.getKey(measure.id)

        // Stores 1 or -1. WasArticleRatedImpl only checks that the key exists, so both values
        // count as rated.
        dataStore.edit { preferences ->
            preferences[key] = if (positive) 1 else -1
        }

        // Runs only after the edit has finished without throwing, so analytics is never told about
        // a rating that failed to save.
        logArticleRating(measure, positive)
    }
}
