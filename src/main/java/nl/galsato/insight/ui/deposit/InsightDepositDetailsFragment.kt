/*
 * Shows the deposit details screen by filling its binding from three LiveData streams of the view
 * model: the estimation explanation, an example bar graph with its caption, and an info code that
 * replaces the explanation. The view model gets its account and user only when the user-aware base
 * class calls handleUser, and the streams are driven from there. handleEstimations and
 * handleEstimationsInfo both write detailsTitle and detailsFirstText, so whichever emits last
 * decides the text on screen.
 */
package nl.galsato.insight.ui.deposit

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import java.util.Locale
import kotlin.math.roundToInt
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentInsightDepositDetailsBinding
import nl.galsato.shared.extensions.appendColored
import nl.galsato.shared.extensions.formatAsEuro
import nl.galsato.shared.extensions.setupToolbarToNavigateBack
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.EstimatedCost
import nl.galsato.shared.ui.AbstractUserAwareDataBindingFragment
import nl.galsato.shared.views.MiniGraphView

class InsightDepositDetailsFragment :
    AbstractUserAwareDataBindingFragment<App, FragmentInsightDepositDetailsBinding>() {

    private val viewModel: InsightDepositDetailsViewModel by viewModels()

    /**
     * Ensures the example graph animates only once; it lives on the fragment instance and is not
     * kept in saved state.
     */
    private var hasBeenVisible: Boolean = false
    /**
     * Both rects are reused on every scroll callback instead of being allocated each time.
     */
    private val visibleRect = Rect()
    private val scrollRect = Rect()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarToNavigateBack(binding.toolbar)
        binding.graphExample.setOnClickListener { (it as MiniGraphView).startAnimation() }
        // Animate the example graph once, the first time it is fully scrolled into view
        binding.scrollView.setOnScrollChangeListener { view, _, _, _, _ ->
            if (!hasBeenVisible) {
                view.getGlobalVisibleRect(scrollRect)
                binding.graphExample.getGlobalVisibleRect(visibleRect)
                // This is true only when the graph's visible area lies wholly inside the scroll
                // view's, so a partly visible graph does not trigger the animation.
                if (scrollRect.contains(visibleRect)) {
                    hasBeenVisible = true
                    binding.graphExample.startAnimation()
                }
            }
        }

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
        viewModel.estimationCosts.observe(viewLifecycleOwner, Observer(::handleEstimations))
        viewModel.estimationCostsInfo.observe(viewLifecycleOwner, Observer(::handleEstimationsInfo))
        viewModel.consumptionDetails.observe(viewLifecycleOwner, Observer(::handleConsumptionDetails))
    }

    private fun handleEstimations(estimationCosts: EstimationCosts?) {
        // The binding gets the value even when it is null, but the explanation texts below change
        // only for a non-null value.
        binding.estimations = estimationCosts
        if (estimationCosts != null) {
            binding.detailsTitle.setText(R.string.insight_deposit_details_explanation_title)
            binding.detailsFirstText.setText(R.string.insight_deposit_details_explanation_total_estimated)
            // The amount is rounded before formatting, so 123.6 shows as 124 in navy, while the
            // graph below uses the unrounded value.
            binding.legendExample.text = getString(R.string.insight_deposit_details_example_legend_prefix)
                .appendColored(
                    ResourcesCompat.getColor(resources, R.color.navy, activity?.theme),
                    estimationCosts.prepaymentAmountCurrent.roundToInt().formatAsEuro()
                )
            binding.graphExample.setReferenceValue(estimationCosts.prepaymentAmountCurrent)
            binding.totalDifferenceLabel.text = getString(
                when (estimationCosts.willGetMoneyBack()) {
                    true -> R.string.insight_deposit_details_explanation_total_difference_positive
                    else -> R.string.insight_deposit_details_explanation_total_difference_negative
                }
            )
        }
    }

    private fun handleConsumptionDetails(data: List<EstimatedCost>) {
        // Each bar is labelled with the uppercased first letter of its abbreviated month, for
        // example "Mar" gives "M".
        binding.graphExample.setBarValues(data.map { it.cost to it.date.toString("MMM").substring(0, 1).toUpperCase(Locale.getDefault()) })
        if (data.isNotEmpty()) {
            // The first and last entries give the caption's start and end months, so the order of
            // the list decides the range.
            binding.textExample.text = getString(
                R.string.insight_deposit_details_example_text_specific,
                data.first().date.toString("MMMM").toLowerCase(Locale.ROOT),
                data.last().date.toString("MMMM").toLowerCase(Locale.ROOT)
            )
        } else {
            binding.textExample.setText(R.string.insight_deposit_details_example_text)
        }
    }

    private fun handleEstimationsInfo(info: String?) {
        // A null or blank code leaves the estimation text in place, and this check is what makes
        // the later !! safe.
        if (info.isNullOrBlank().not()) {
            binding.detailsTitle.setText(R.string.deposit_title_no_advice)
            binding.detailsFirstText.text = DepositErrorHelper.getMessage(requireContext(), info!!)
        }
    }

    override fun handleUser(user: User) {
        // The base class calls this with the current user; the account comes from
        // requireAccount().
        viewModel.setAccountAndUser(requireAccount(), user)
    }
}
