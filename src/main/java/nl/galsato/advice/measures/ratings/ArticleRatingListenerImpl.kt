/*
 * Reports a positive rating by setting the activity's result to RESULT_OK with a true
 * was_rated_positive extra.
 */
package nl.galsato.advice.measures.ratings

import android.app.Activity
import android.content.Intent

class ArticleRatingListenerImpl : ArticleRatingListener {
    override fun wasRatedPositively(activity: Activity) {
        activity.setResult(
            Activity.RESULT_OK, Intent().putExtra(
        "was_rated_positive", true
            )
        )
    }
}
