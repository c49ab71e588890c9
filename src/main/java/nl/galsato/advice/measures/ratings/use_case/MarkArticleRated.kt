/*
 * Contract for recording that an article was rated, positively or negatively.
 */
package nl.galsato.advice.measures.ratings.use_case

import nl.galsato.advice.measures.persistance.entities.Measure

interface MarkArticleRated {
    suspend operator fun invoke(measure: Measure, positive: Boolean)
}
