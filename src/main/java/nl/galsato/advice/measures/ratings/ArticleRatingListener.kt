/*
 * Callback for an article that gets a positive rating, given the hosting Activity.
 */
package nl.galsato.advice.measures.ratings

import android.app.Activity

interface ArticleRatingListener {
    fun wasRatedPositively(activity: Activity)
}
