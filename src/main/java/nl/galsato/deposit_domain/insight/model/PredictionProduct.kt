/*
 * Holds a dated current amount and predicted total and derives a progress rating from them, while
 * each subclass supplies its own value suffix from a context.
 */
package nl.galsato.deposit_domain.insight.model

import android.content.Context
import nl.galsato.deposit_domain.insight.use_case.GetRating
import org.joda.time.DateTime

sealed class PredictionProduct(
    val date: DateTime?,

    val currentAmount: Int = 0,
    val predictionTotal: Int = 0,

    val hasValidCurrentAmount: Boolean = false,
    val hasValidPredictionTotal: Boolean = false,

    private val getRating: GetRating,
) {

    /**
     * Without a date the rating falls back to Good, and GetRating is never called.
     */
    fun rating(): ProgressRating = date?.let { getRating(date, currentAmount, predictionTotal) } ?: Good

    abstract fun getValueSuffix(context: Context): String
}
