/*
 * A screen where the user chooses a new monthly prepayment on a seek bar and submits it, comparing
 * the choice against an estimation. When handleAddress receives an address, it wires the seek bar
 * to setAmount and observes the view model's estimationCosts twice: once for the data, which sets
 * the bar's range and sweet spot, and once for the loading status, which slides the bottom sheet
 * in or out. setAmount redraws the amount label, flips isSafe (which swaps the background) and
 * toggles the confirm and reset buttons. Confirming in VerifyChangeDepositDialog posts the bar's
 * value, and postCall's status then drives the busy state and either finishes the activity or
 * restores the controls.
 */
package nl.galsato.deposit

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import kotlin.math.abs
import kotlin.math.min
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentDepositBinding
import nl.galsato.meterstands.AddMeterstandsFragment
import nl.galsato.seekbarplus.SeekBarPlus
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.alphaTo
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.goFullscreen
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.repositories.EstimationCostsRepository
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity

class DepositFragment :
    AbstractAddressAwareDataBindingFragment<App, FragmentDepositBinding>() {

    override fun getScreen(): AnalyticsHelper.Screen =
        AnalyticsHelper.Screen.CHANGE_DEPOSIT

    /**
     * Set only when the loaded data has no error, so a non-null value means a usable estimation;
     * estimationsInfo keeps the raw data, including its error code.
     */
    private var estimations : EstimationCosts? = null

    /**
     * Read by handleNoEstimations to pick the message that matches the error code.
     */
    private var estimationsInfo : EstimationCosts? = null

    /**
     * Holds the confirm button's label while it is blanked during a post, so the ERROR branch can
     * put it back.
     */
    private var buttonText : CharSequence? = null

    private val viewModel by viewModels<DepositViewModel>()

    private val subtleTextColor by lazy { ResourcesCompat.getColor(resources, R.color.ash, null) }
    /**
     * 14sp converted to pixels for the display, used as the size of the "monthly" suffix.
     */
    private val subtleTextSize by lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics) }
    /**
     * A TransitionDrawable's startTransition fades from layer 0 to layer 1, so each direction
     * needs its own instance. These are lazy because requireContext fails until the fragment is
     * attached.
     */
    private val backgroundToSafe by lazy { TransitionDrawable(arrayOf(
        AppCompatResources.getDrawable(requireContext(), R.drawable.bg_blood_orange), AppCompatResources.getDrawable(requireContext(), R.drawable.bg_aqua_gradient)
    )) }
    private val backgroundToUnsafe by lazy { TransitionDrawable(arrayOf(
        AppCompatResources.getDrawable(requireContext(), R.drawable.bg_aqua_gradient), AppCompatResources.getDrawable(requireContext(), R.drawable.bg_blood_orange)
    )) }

    /**
     * Starts true to match the aqua background set in onViewCreated. The setter reads binding, so
     * it may only be assigned while the view exists.
     */
    private var isSafe = true
        set(value) {
            // Only a real change starts a 200 ms fade, so seek bar moves that stay on the same
            // side do not restart the transition.
            if (value != field) {
                if (value) {
                    binding.constraintLayout.background = backgroundToSafe
                    backgroundToSafe.startTransition(200)
                } else {
                    binding.constraintLayout.background = backgroundToUnsafe
                    backgroundToUnsafe.startTransition(200)
                }
            }
            // The title is rewritten on every assignment. setAmount may replace it right
            // afterwards when the estimation is inaccurate.
            binding.title.text = if (!value) getString(R.string.deposit_advice_raise) else getString(R.string.deposit_advice_its_good)
            field = value
        }

    /**
     * Positive submits the bar's current value with the address's meter EANs. Negative and neutral
     * animate the bar back to the current prepayment, taken from the estimation or, without one,
     * from the address total, the same as btnReset.
     */
    private val verifyListener = DialogInterface.OnClickListener { di, i ->
        when (i) {
            DialogInterface.BUTTON_POSITIVE -> {
                viewModel.postPrepayment(binding.seekbar.current, requireAddress().meterEans())
            }

            DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL -> {
                estimations.apply {
                    if (this == null) {
                        binding.seekbar.animateToValue(requireAddress().totalPrepayment())

                    } else {
                        binding.seekbar.animateToValue(prepaymentAmountCurrent.toInt())
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener belongs to this fragment instance, so it is handed to the dialog helper
        // again whenever the fragment is created.
        VerifyChangeDepositDialog.restore(parentFragmentManager, verifyListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Draws edge to edge with a transparent status bar so the gradient background also
            // fills the status bar area.
            constraintLayout.goFullscreen()
            requireActivity().window.statusBarColor = Color.TRANSPARENT

            button.setOnClickListener {
                VerifyChangeDepositDialog.show(parentFragmentManager, verifyListener)
            }

            btnReset.setOnClickListener {
                estimations.apply {
                    if (this == null) {
                        binding.seekbar.animateToValue(requireAddress().totalPrepayment())

                    } else {
                        binding.seekbar.animateToValue(prepaymentAmountCurrent.toInt())
                    }
                }
            }
        }

        // Sets a plain drawable matching isSafe; the transition drawables are used only once
        // isSafe changes value.
        binding.constraintLayout.setBackgroundResource(
            if (isSafe) {
                R.drawable.bg_aqua_gradient

            } else {
                R.drawable.bg_blood_orange
            }
        )

        binding.toolbar.inflateMenu(R.menu.deposit)

        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_details) {
                SubActivity.start(this, DepositDetailsFragment::class, theme = R.style.AppTheme)
            }
            // Every menu item click is reported as consumed, including items other than details.
            return@setOnMenuItemClickListener true
        }
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    /**
     * With animate, slides the sheet down by its own height over 500 ms and then makes it
     * invisible; without it, the sheet just becomes invisible at once.
     */
    private fun hideSheet(animate: Boolean = false) {
        if (animate) {
            fun unit() {
                with(binding.sheet) {
                    translationY = 0f
                    visible()
                    animate().translationY(height.toFloat()).setDuration(500).withEndAction {
                        invisible()
                    }.start()
                }
            }
            with(binding.sheet) {
                // Before layout, height is 0 and the slide would not move, so the animation waits
                // for the first global layout. The listener removes itself so it runs only once.
                if (isLaidOut) {
                    unit()
                } else {
                    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            unit()
                        }
                    })
                }
            }

        } else {
            with(binding.sheet) {
                invisible()
            }
        }
    }

    /**
     * The reverse of hideSheet: it places the sheet one height below its spot and slides it up to
     * 0. The non-animated path resets translationY so a sheet left offset by hideSheet shows in
     * place.
     */
    private fun revealSheet(animate: Boolean = false) {
        if (animate) {
            fun unit() {
                with(binding.sheet) {
                    translationY = height.toFloat()
                    visible()
                    animate().translationY(0f).setDuration(500).start()
                }
            }
            with(binding.sheet) {
                if (isLaidOut) {
                    unit()
                } else {
                    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            unit()
                        }
                    })
                }
            }

        } else {
            with(binding.sheet) {
                translationY = 0f
                visible()
            }
        }
    }

    /**
     * Fallback when there is no usable estimation: the range comes from the address, there is no
     * sweet spot or safe judgement, and the text explains why.
     */
    private fun handleNoEstimations() {
        revealSheet()

        val depositRange = requireAddress().getDepositRange()
        binding.seekbar.min = depositRange.first
        binding.seekbar.max = depositRange.second
        // A current value of 0 is taken to mean the bar was never positioned, so it starts at the
        // address's total prepayment; otherwise the user's value is kept and only the label is
        // refreshed.
        if (binding.seekbar.current == 0) {
            binding.seekbar.current = requireAddress().totalPrepayment()

        } else {
            setAmount(binding.seekbar.current)
        }

        binding.title.setText(R.string.deposit_title_no_advice)
        binding.text.text = getString(R.string.deposit_no_estimation)

        // Replaces any click listener left from an earlier pass; only the unregistered-meter case
        // below installs a working one.
        binding.text.setOnClickListener { }

        // A null or unknown error keeps the generic text. The first case appends to that text,
        // while the others replace it.
        when (estimationsInfo?.error) {
            "NoRegisteredManuelMeterPoints" -> {
                binding.text.append(getText(R.string.deposit_conventional_meterstands))
                binding.title.setText(R.string.deposit_title_no_advice)
                binding.text.setOnClickListener {
                    SubActivity.start(this@DepositFragment, AddMeterstandsFragment::class, theme = R.style.AppTheme_Solid_Light)
                }
            }
            "NegativeUsage" -> {
                binding.title.setText(R.string.deposit_title_no_advice)
                binding.text.setText(R.string.deposit_error_negative_usage)
            }
            "DifferentStartOrEndDatesForAnualInvoice" -> {
                binding.title.setText(R.string.deposit_title_no_advice)
                binding.text.setText(R.string.deposit_error_different_start_end_dates)
            }
            "CalculationNotPossibleWhileInvoiceCreated" -> {
                binding.title.setText(R.string.deposit_title_no_advice)
                binding.text.setText(R.string.deposit_error_invoice_being_created)
            }
        }
    }

    private fun setAmount(amount: Int) {
        // For amount 120 the builder holds "€ 120 " (length 6), so iStart is 6 and both spans
        // cover just the appended monthly suffix.
        SpannableStringBuilder("€ $amount ").apply {
            val iStart = length
            append(
                getString(R.string.deposit_monthly),
                ForegroundColorSpan(subtleTextColor),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(AbsoluteSizeSpan(subtleTextSize.toInt()), iStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.deposit.text = this
        }

        // Without an estimation, only the reset and confirm buttons are updated, compared with the
        // address total; isSafe and the background are left unchanged.
        estimations.apply {
            if (this == null) {
                handleResetVisibility(amount, requireAddress().totalPrepayment())

            } else {
                // Safe means at or above the sweet spot. With sweetSpot 150, amount 140 turns the
                // background orange and shows the too-little text with the absolute value of
                // differenceAtEndOfPeriod(140).
                isSafe = amount >= binding.seekbar.sweetSpot
                handleResetVisibility(amount, prepaymentAmountCurrent.toInt())

                // An inaccurate estimation overrides the title the isSafe setter just wrote, and
                // its text replaces the too-much or too-little wording.
                if (isInaccurate()) {
                    binding.title.text = getString(R.string.deposit_title_inaccurate_estimation)
                    binding.text.text = getString(R.string.deposit_text_inaccurate_estimation)

                } else if (isSafe) {
                    binding.text.text = getString(R.string.deposit_text_too_much, abs(differenceAtEndOfPeriod(amount).toInt()))

                } else {
                    binding.text.text = getString(R.string.deposit_text_too_little, abs(differenceAtEndOfPeriod(amount).toInt()))
                }
            }
        }
    }

    /**
     * Confirm is enabled only when the chosen amount differs from the current prepayment. The
     * visibility checks keep every seek bar tick from restarting the 100 ms fade.
     */
    private fun handleResetVisibility(amount: Int, currentPrepayment: Int) {
        binding.button.isEnabled = amount != currentPrepayment

        if (amount != currentPrepayment && binding.btnReset.visibility != View.VISIBLE) {
            binding.btnReset.apply {
                visible()
                // Alpha is zeroed before the fade-in, so the button does not flash at its previous
                // opacity.
                alpha = 0f
                animate().alpha(1f).setDuration(100).withEndAction { }.start()
            }

        } else if (amount == currentPrepayment && binding.btnReset.visibility != View.INVISIBLE) {
            binding.btnReset.apply {
                // The button stays VISIBLE until the fade-out ends, and only then becomes
                // invisible.
                animate().alpha(0f).setDuration(100).withEndAction { invisible() }.start()
            }
        }
    }

    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        // Without an address there is nothing to show, so the hosting activity is closed.
        if (addressWithMeteringPoints == null) {
            activity?.finish()

        } else {
            binding.seekbar.onCurrentChangeListener = (object : SeekBarPlus.OnCurrentChangeListener {
                override fun onCurrentChanged(current: Int) {
                    setAmount(current)
                }
            })

            // Data observer: it sorts the result into estimationsInfo and estimations, then takes
            // either the fallback path or the estimation path.
            viewModel.estimationCosts.observe(viewLifecycleOwner) { result ->
                estimationsInfo = result.data
                estimations = result.data?.takeIf { it.error == null }

                if (estimations == null) {
                    handleNoEstimations()

                } else {
                    estimations!!.apply {
                        // The lower of the advised minimum and the current prepayment, so the
                        // current amount stays reachable. For example, min 100 and current 80 give
                        // a floor of 80.
                        binding.seekbar.min = min(prepaymentAmountMin.toInt(), prepaymentAmountCurrent.toInt())
                        binding.seekbar.max = prepaymentAmountMax.toInt()

                        binding.seekbar.sweetSpot = sweetSpot.toInt()

                        // As in handleNoEstimations, 0 means the bar is unset; a later refresh
                        // keeps the user's chosen value and only recomputes the label.
                        if (binding.seekbar.current == 0) {
                            binding.seekbar.current = prepaymentAmountCurrent.toInt()

                        } else {
                            setAmount(binding.seekbar.current)
                        }

                        activity?.setResult(Activity.RESULT_OK)
                        revealSheet()
                    }
                }
            }

            // Status observer on the same LiveData. It animates the sheet out only if it is
            // visible and back in only if it is invisible, so a repeated status does not replay a
            // slide.
            viewModel.estimationCosts.observe(viewLifecycleOwner) { result ->
                when (result?.status) {
                    ResourceStatus.LOADING -> {
                        hideSheet(animate = binding.sheet.visibility == View.VISIBLE)
                        binding.title.text = getString(R.string.deposit_title_loading)
                        binding.text.text = getString(R.string.deposit_text_loading)
                        binding.estimationsBusy.visible()
                    }
                    ResourceStatus.SUCCESS -> {
                        revealSheet(animate = binding.sheet.visibility == View.INVISIBLE)
                        binding.estimationsBusy.gone()
                    }
                    ResourceStatus.ERROR, ResourceStatus.IDLE, ResourceStatus.HANDLED -> {
                        binding.estimationsBusy.gone()
                    }
                    else -> {}
                }
            }

            // The submit result drives the controls. IDLE gives back clickability and opacity, but
            // not the bar or the button text; ERROR restores both and shows a failure toast.
            viewModel.postCall.observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    ResourceStatus.LOADING -> {
                        binding.seekbar.isEnabled = false
                        // Saved only when non-empty, so a second LOADING does not overwrite the
                        // stored label with the blank one set just below.
                        if (binding.button.text.isNotEmpty()) buttonText = binding.button.text
                        binding.button.text = ""
                        binding.button.isClickable = false
                        binding.busy.visible()
                        binding.sheet.alphaTo(0.5f)
                    }
                    ResourceStatus.SUCCESS -> {
                        Toast.makeText(requireContext(), getString(R.string.deposit_change_success), Toast.LENGTH_SHORT).show()
                        // On success, RESULT_OK is reported to the caller before the screen
                        // closes.
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                    ResourceStatus.IDLE -> {
                        binding.button.isClickable = true
                        binding.sheet.alphaTo(1f)
                        binding.busy.gone()
                    }
                    ResourceStatus.ERROR -> {
                        binding.seekbar.isEnabled = true
                        binding.busy.gone()
                        binding.sheet.alphaTo(1f)
                        binding.button.isClickable = true
                        buttonText?.let { binding.button.text = it }
                        Toast.makeText(requireContext(), getString(R.string.deposit_change_failed), Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }
    }
}
