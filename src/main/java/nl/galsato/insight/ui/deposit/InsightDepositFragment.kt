/*
 * Shows a summary card comparing the account's advance payment with its estimated costs, and opens
 * either the deposit flow or the detailed estimation screen. The account from the base class is
 * handed to InsightDepositViewModel. Once an address is delivered, the fragment observes the
 * estimation, info and emptiness streams. Each estimation selects one of three looks for the card.
 * A non-blank info string then overwrites the subtitle, button, icon and text, so whichever of the
 * two emits later decides those views.
 */
package nl.galsato.insight.ui.deposit

import android.accounts.Account
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import kotlin.math.absoluteValue
import nl.galsato.App
import nl.galsato.R
import nl.galsato.deposit_presentation.databinding.ItemDepositBinding
import nl.galsato.deposit.DepositFragment
import nl.galsato.shared.extensions.formatAsEuro
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity

class InsightDepositFragment : AbstractAddressAwareDataBindingFragment<App, ItemDepositBinding>() {

    private val viewModel: InsightDepositViewModel by viewModels()

    override fun handleAccount(account: Account) {
        super.handleAccount(account)
        viewModel.setAccount(account)
    }

    /**
     * The address argument is not read. This callback only marks the point after which observers
     * are attached to the view lifecycle, so they stop when the view is destroyed.
     */
    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        viewModel.estimationCosts.observe(viewLifecycleOwner, ::handleEstimations)
        viewModel.estimationCostsInfo.observe(viewLifecycleOwner, ::handleEstimationsInfo)
        viewModel.isEmpty.observe(viewLifecycleOwner) {
            binding.setIsLoading(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Placeholder subtitle shown until handleEstimations or handleEstimationsInfo replaces it.
        binding.subtitle.text = getString(R.string.insight_deposit_subtitle_loading)
        binding.btn.setOnClickListener {
            startDepositFragment()
        }
        binding.btnInfo.setOnClickListener {
            showDepositDetailsFragment()
        }
    }

    private fun handleEstimations(estimations: EstimationCosts?) {
        // A null estimation leaves the card unchanged. The inaccurate check runs first, so an
        // inaccurate estimate shows the warning even when currentIsGood would also hold.
        estimations?.let {
            if (estimations.isInaccurate()) {
                binding.subtitle.text = getString(R.string.insight_deposit_subtitle_no_advice_yet)
                binding.amount.text = ""
                binding.text.text = getString(R.string.deposit_text_inaccurate)
                binding.btn.text = getString(R.string.btn_insight_deposit)
                binding.icon.setImageResource(R.drawable.ic_warning_24)
            } else if (estimations.currentIsGood()) {
                // Cross-fades over 200 ms from whatever background is current to the aqua
                // gradient, by layering both in a TransitionDrawable.
                binding.constraintLayout.background = TransitionDrawable(arrayOf(
                    binding.constraintLayout.background,
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_gradient_aqua, activity?.theme)
                )).apply { startTransition(200) }
                binding.subtitle.text = getString(R.string.insight_deposit_subtitle_good)
                // toInt drops the fraction before formatting, so a current amount of 85.7 is
                // formatted from 85.
                binding.amount.text = estimations.prepaymentAmountCurrent.toInt().formatAsEuro()
                // The difference is computed for the truncated current amount and its sign is
                // dropped, so -120.4 becomes 120. The branch, not the sign, chooses the too-much
                // or too-little wording.
                binding.text.text =
                    getString(R.string.deposit_text_too_much,
                        estimations.differenceAtEndOfPeriod(estimations.prepaymentAmountCurrent.toInt())
                            .toInt().absoluteValue)
                binding.btn.text = getString(R.string.btn_insight_deposit)
                binding.icon.setImageResource(R.drawable.ic_euro_24)
            } else {
                binding.constraintLayout.background = TransitionDrawable(arrayOf(
                    binding.constraintLayout.background,
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_blood_orange, activity?.theme)
                )).apply { startTransition(200) }
                binding.subtitle.text = getString(R.string.insight_deposit_subtitle_raise)
                binding.amount.text = estimations.prepaymentAmountCurrent.toInt().formatAsEuro()
                binding.text.text =
                    getString(R.string.deposit_text_too_little,
                        estimations.differenceAtEndOfPeriod(estimations.prepaymentAmountCurrent.toInt())
                            .toInt().absoluteValue)
                // Unlike the other two branches, this button text invites raising the payment.
                binding.btn.text = getString(R.string.btn_insight_deposit_raise)
                binding.icon.setImageResource(R.drawable.ic_warning_24)
            }
        }
    }

    private fun handleEstimationsInfo(info: String?) {
        // Null or blank info is ignored, leaving whatever handleEstimations set. The amount view
        // is never changed here.
        if (!info.isNullOrBlank()) {
            binding.subtitle.setText(R.string.deposit_title_no_advice)
            binding.btn.text = getString(R.string.btn_insight_deposit)
            binding.icon.setImageResource(R.drawable.ic_warning_24)
            binding.text.text = DepositErrorHelper.getMessage(requireContext(), info)
        }
    }

    /**
     * Both buttons open a SubActivity hosting the named fragment class with the given theme.
     */
    private fun startDepositFragment() =
        startActivity(SubActivity.getStartIntent(this, DepositFragment::class, R.style.AppTheme))

    private fun showDepositDetailsFragment() =
        startActivity(
            SubActivity.getStartIntent(
                this,
                InsightDepositDetailsFragment::class,
                R.style.AppTheme_Solid
            )
        )
}
