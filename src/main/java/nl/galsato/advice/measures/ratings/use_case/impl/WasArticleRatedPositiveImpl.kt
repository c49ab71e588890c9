/*
 * Reads a boolean extra from an activity result's intent to tell whether the rating was positive.
 */
package nl.galsato.advice.measures.ratings.use_case.impl

import androidx.activity.result.ActivityResult
import javax.inject.Inject
import nl.galsato.advice.measures.ratings.use_case.WasArticleRatedPositive

class WasArticleRatedPositiveImpl @Inject constructor(): WasArticleRatedPositive {
    override fun invoke(activityResult: ActivityResult?): Boolean {
        // A null result or a null intent gives false. An intent without the extra gives true.
        return activityResult?.data?.getBooleanExtra("was_rated_positive", true) ?: false
    }
}
