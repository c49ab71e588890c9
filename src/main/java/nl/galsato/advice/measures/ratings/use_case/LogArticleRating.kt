/*
 * Contract for sending an article's rating to analytics, without storing it.
 */
package nl.galsato.advice.measures.ratings.use_case

import nl.galsato.advice.measures.persistance.entities.Measure

interface LogArticleRating {
    operator fun invoke(measure: Measure, positive: Boolean)
}
