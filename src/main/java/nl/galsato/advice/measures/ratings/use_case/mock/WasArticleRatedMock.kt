/*
 * Answers every rated-article query with the fixed wasRated value, whatever articleId is passed.
 */
package nl.galsato.advice.measures.ratings.use_case.mock

import nl.galsato.advice.measures.ratings.use_case.WasArticleRated

class WasArticleRatedMock(private val wasRated: Boolean) : WasArticleRated {
    override suspend operator fun invoke(articleId: String): Boolean {
        return wasRated
    }
}
