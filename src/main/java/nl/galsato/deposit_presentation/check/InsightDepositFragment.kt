/*
 * Shows a deposit advice card for the chosen address. When an address arrives, the account and
 * address go to the view model. The fragment then observes the view model's estimation costs,
 * empty flag and prepayment amount to fill the binding. handleEstimations picks one of four card
 * states in a fixed order: error, inaccurate, current amount good, or too little. Each state fades
 * the card background to a new drawable over 200 ms. Tapping the card or its main button opens the
 * deposit screen, and the info button opens forecasts.
 */
package nl.galsato.deposit_presentation.check

import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.deposit_presentation.R
import nl.galsato.deposit_presentation.change.DepositFragment
import nl.galsato.deposit_presentation.forecast.ForecastFragment
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.C
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.deposit_presentation.databinding.ItemDepositBinding
import kotlin.math.abs

@AndroidEntryPoint
class InsightDepositFragment : MultiAddressInsightFragment<AbstractApp, ItemDepositBinding>() {
	private val viewModel: InsightDepositViewModel by viewModels()

	override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
		// With a null address the view model gets no account, but the observers below are still
		// registered.
		addressWithMeteringPoints?.run { viewModel.setAccount(requireAccount(), this) }

		viewModel.estimationCosts.observe(viewLifecycleOwner, this::handleEstimations)
		viewModel.isEmpty.observe(viewLifecycleOwner, binding::setIsLoading)

		viewModel.prepaymentAmount.observe(viewLifecycleOwner) {
			// The shared formatter is changed in place, so every later use of C.CURRENCY_FORMAT
			// also drops fraction digits.
			binding.amount.text = C.CURRENCY_FORMAT.apply { maximumFractionDigits = 0 }.format(it)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The loading subtitle stays until handleEstimations replaces it with a state-specific
		// one.
		binding.subtitle.text = getString(R.string.insight_deposit_subtitle_loading)
		binding.btn.setOnClickListener { startDepositFragment() }
		binding.btnInfo.setOnClickListener { showForecasts() }
		binding.root.setOnClickListener { startDepositFragment() }
	}

	/**
	 * A null estimation leaves the card unchanged.
	 */
	fun handleEstimations(estimations: nl.galsato.shared.network.models.EstimationCosts?) {
		estimations?.run {
			// The info button is shown by default; only the error and inaccurate branches hide it
			// again.
			binding.hideInfoButton = false
			// This sets the shared formatter to whole units before the amounts in the branches
			// below are formatted.
			C.CURRENCY_FORMAT.apply { maximumFractionDigits = 0 }
			when {
				// The order of cases matters: a non-empty error wins over every other state, even
				// if the inaccurate or good checks would also hold.
				error.isNullOrEmpty().not() -> {
					//error happened
					binding.constraintLayout.background = TransitionDrawable(
						arrayOf(
							binding.constraintLayout.background,
							ResourcesCompat.getDrawable(resources, R.drawable.bg_gradient_aqua, activity?.theme)
						)
					).apply { startTransition(200) }
					binding.subtitle.setText(R.string.deposit_title_no_advice)
					binding.btn.text = getString(R.string.btn_insight_deposit)
					binding.icon.setImageResource(R.drawable.ic_warning_24)
					binding.text.text = viewModel.getMessageForEstimationCostsError(error)
					binding.hideInfoButton = true
				}
				isInaccurate() -> {
					// Inaccurate
					binding.constraintLayout.background = TransitionDrawable(
						arrayOf(
							binding.constraintLayout.background,
							ResourcesCompat.getDrawable(resources, R.drawable.bg_gradient_aqua, activity?.theme)
						)
					).apply { startTransition(200) }
					binding.subtitle.text = getString(R.string.insight_deposit_subtitle_no_advice_yet)
					// This clears any amount already written by the prepaymentAmount observer, so
					// no figure shows next to the inaccurate text.
					binding.amount.text = ""
					binding.text.text = getString(R.string.deposit_text_inaccurate)
					binding.btn.text = getString(R.string.btn_insight_deposit)
					binding.icon.setImageResource(R.drawable.ic_warning_24)
					binding.hideInfoButton = true
				}
				currentIsGood() -> {
					// Does not need to change
					binding.constraintLayout.background = TransitionDrawable(
						arrayOf(
							binding.constraintLayout.background,
							ResourcesCompat.getDrawable(resources, R.drawable.bg_gradient_aqua, activity?.theme)
						)
					).apply { startTransition(200) }
					binding.subtitle.text = getString(R.string.insight_deposit_subtitle_good)
					// The current prepayment is cut to an Int, and the resulting difference is cut
					// again and made positive. For example, -37.8 becomes -37 and then 37. Spaces
					// become non-breaking so the currency symbol never wraps apart from the
					// number.
					binding.text.text = getString(
						R.string.deposit_text_too_much,
						C.CURRENCY_FORMAT.format(
							abs(
								differenceAtEndOfPeriod(
									prepaymentAmountCurrent.toInt()
								).toInt()
							)
						).replace(' ', '\u00A0')
					)
					binding.btn.text = getString(R.string.btn_insight_deposit)
					binding.icon.setImageResource(R.drawable.ic_euro_24)
				}
				else -> {
					// Has to change (too little)
					binding.constraintLayout.background = TransitionDrawable(
						arrayOf(
							binding.constraintLayout.background,
							ResourcesCompat.getDrawable(resources, R.drawable.bg_blood_orange, activity?.theme)
						)
					).apply { startTransition(200) }
					// This branch is the fallback whenever there is no error, the estimate is not
					// inaccurate and currentIsGood is false.
					binding.subtitle.text = getString(R.string.insight_deposit_subtitle_raise)
					binding.text.text = getString(
						R.string.deposit_text_too_little,
						C.CURRENCY_FORMAT.format(
							abs(
								differenceAtEndOfPeriod(
									prepaymentAmountCurrent.toInt()
								).toInt()
							)
						).replace(' ', '\u00A0')
					)
					// Only this state uses the raise label; the other three share the default
					// button text.
					binding.btn.text = getString(R.string.btn_insight_deposit_raise)
					binding.icon.setImageResource(R.drawable.ic_warning_24)
				}
			}
		}
	}

	private fun startDepositFragment() {
		DepositFragment.launch(requireActivity())
	}


	private fun showForecasts() {
		ForecastFragment.start(requireActivity())
	}
}
