/*
 * Contract for checking whether an article already has a stored rating.
 */
package nl.galsato.advice.measures.ratings.use_case

interface WasArticleRated {
    suspend operator fun invoke(articleId: String): Boolean
}
