/*
 * Contract for reading whether a returned activity result reports a positive rating.
 */
package nl.galsato.advice.measures.ratings.use_case

import androidx.activity.result.ActivityResult

interface WasArticleRatedPositive {
    operator fun invoke(activityResult: ActivityResult?): Boolean
}
