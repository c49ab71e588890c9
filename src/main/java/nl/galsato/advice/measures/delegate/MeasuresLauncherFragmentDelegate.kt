/*
 * Implements the measures launcher for a fragment by sending every launch through one
 * activity-result launcher registered on that fragment. onCreateMeasuresLauncher must run before
 * either launch method, because it sets the lateinit fragment and launcher fields they read. It
 * also picks up a dashboard redirector from the host activity and installs the result callback.
 * When a launched measures screen returns, result code 2 sends the user to the contact screen, and
 * any other result that counts as a positive rating asks for a Play Store review.
 */
package nl.galsato.advice.measures.delegate

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import nl.galsato.advice.measures.MeasuresActivity
import nl.galsato.advice.measures.ratings.use_case.WasArticleRatedPositive
import nl.galsato.shared.reviews.use_case.AskPlayStoreReview
import nl.galsato.shared.ui.interfaces.DashboardRedirector

class MeasuresLauncherFragmentDelegate : MeasuresLauncherFragment {
    private lateinit var adviceRatingListener: ActivityResultCallback<ActivityResult>
    private lateinit var adviceLauncher: ActivityResultLauncher<Intent>
    private lateinit var fragment: Fragment
    private var dashboardRedirector: DashboardRedirector? = null

    override fun onCreateMeasuresLauncher(
        fragment: Fragment,
        wasArticleRatedPositive: WasArticleRatedPositive,
        askPlayStoreReview: AskPlayStoreReview
    ) {
        this.fragment = fragment
        // Stays null when the host activity is not a DashboardRedirector, so result code 2 then
        // has no effect.
        this.dashboardRedirector = fragment.activity as? DashboardRedirector

        this.adviceRatingListener = object : ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                // Result code 2 redirects to the contact screen
                if (result.resultCode == 2) {
                    dashboardRedirector?.redirectToContact()
                } else if (wasArticleRatedPositive(result)) {
                    askPlayStoreReview(fragment.requireActivity())
                }

            }
        }
        // AndroidX throws if a fragment registers for activity results after it has passed the
        // created state, which is why this runs in onCreate.
        this.adviceLauncher =
            fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                this.adviceRatingListener
            )
    }

    override fun launchMeasuresCategory(
        type: MeasuresActivity.MeasureType,
        prospectTeaserLink: String?
    ) =
        adviceLauncher.launch(
            MeasuresActivity.getStartIntent(
                fragment.requireContext(),
                type,
                prospectTeaserLink
            )
        )

    override fun launchMeasureDetails(id: String) {
        adviceLauncher.launch(
            MeasuresActivity.getStartDetailIntent(
                fragment.requireContext(),
                id
            )
        )
    }
}
