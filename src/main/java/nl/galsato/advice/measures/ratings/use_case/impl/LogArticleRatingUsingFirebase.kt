/*
 * Sends an article rating to Firebase Analytics as one event, with the measure's id, title,
 * lowercased category and a signed value. It stores nothing and returns nothing.
 */
package nl.galsato.advice.measures.ratings.use_case.impl

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.advice.measures.ratings.use_case.LogArticleRating
import nl.galsato.shared.analytics.AnalyticsHelper

class LogArticleRatingUsingFirebase @Inject constructor(
    private val analytics: FirebaseAnalytics
): LogArticleRating {

    override fun invoke(measure: Measure, positive: Boolean) {
        // VALUE is 1 for a positive rating and -1 for a negative one. A null category name stays
        // null.
        val bundle = bundleOf(
            FirebaseAnalytics.Param.ITEM_ID to measure.id,
            FirebaseAnalytics.Param.ITEM_NAME to measure.title,
            FirebaseAnalytics.Param.VALUE to if (positive) 1 else -1,
            FirebaseAnalytics.Param.ITEM_CATEGORY to measure.categoryName?.lowercase()
        )

        // Called before logEvent so that whatever it adds to the bundle is sent with the event.
        AnalyticsHelper.addIsClientParameter(bundle)
        analytics.logEvent("advice_article_rating", bundle)
    }
}
