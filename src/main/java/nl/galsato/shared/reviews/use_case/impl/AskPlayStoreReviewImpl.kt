/*
 * Shows the Play in-app review prompt only when the eligibility check passes. It requests a review
 * flow, launches it on the given activity once that request succeeds, and then records the current
 * time so the check holds back further prompts for the configured gap. Request failures are only
 * logged, and no date is stored for them.
 */
package nl.galsato.shared.reviews.use_case.impl

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import javax.inject.Inject
import nl.galsato.shared.reviews.use_case.AskPlayStoreReview
import nl.galsato.shared.reviews.use_case.CanAskPlayStoreReview
import nl.galsato.shared.reviews.use_case.SetLastPlayStoreReviewDate
import nl.galsato.utils.LogUtils

class AskPlayStoreReviewImpl @Inject constructor(
    private val reviewManager: ReviewManager,
    private val canAskPlayStoreReview: CanAskPlayStoreReview,
    private val setLastPlayStoreReviewDate: SetLastPlayStoreReviewDate
) : AskPlayStoreReview {
    override operator fun invoke(activity: Activity) {
        LogUtils.log("asking play store review")
        if (!canAskPlayStoreReview.invoke()) return
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener {
                    // A complete listener runs whether the launch succeeded or failed, so the date
                    // is stored after every launch attempt.
                    setLastPlayStoreReviewDate.invoke()
                }
            } else {
                task.exception?.let { exception ->
                    LogUtils.log("Review not successfull: ${exception.message}")
                }
            }
        }
        request.addOnFailureListener { exception ->
            LogUtils.log("Review failure: ${exception.message}")
        }
    }
}
