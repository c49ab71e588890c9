package nl.galsato.advice.measures.delegate

import androidx.fragment.app.Fragment
import nl.galsato.advice.measures.ratings.use_case.WasArticleRatedPositive
import nl.galsato.shared.reviews.use_case.AskPlayStoreReview

/**
 * Launching before onCreateMeasuresLauncher has run throws, because the result launcher is not
 * registered yet.
 */
interface MeasuresLauncherFragment : MeasuresLauncher {
    /**
     * Needs to be called in the onCreate, because of the activity binding in the onCreate
     */
    fun onCreateMeasuresLauncher(
        fragment: Fragment,
        wasArticleRatedPositive: WasArticleRatedPositive,
        askPlayStoreReview: AskPlayStoreReview

    )
}
