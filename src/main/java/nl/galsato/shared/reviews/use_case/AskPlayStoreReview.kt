/*
 * Contract for launching a store review prompt from an activity.
 */
package nl.galsato.shared.reviews.use_case

import android.app.Activity

interface AskPlayStoreReview {
    operator fun invoke(activity: Activity)
}
