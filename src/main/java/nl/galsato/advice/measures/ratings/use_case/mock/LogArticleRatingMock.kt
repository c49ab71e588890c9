/*
 * Stands in for logging an article rating and ignores both the measure and the positive flag.
 */
package nl.galsato.advice.measures.ratings.use_case.mock

import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.advice.measures.ratings.use_case.LogArticleRating

class LogArticleRatingMock : LogArticleRating {
    override operator fun invoke(measure: Measure, positive: Boolean) {}
}
