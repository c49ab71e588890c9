/*
 * Lets the user pick a new monthly prepayment on a seek bar, shows advice from the view model's
 * cost estimation, and submits the chosen amount. When `handleAddress` receives an address, it
 * seeds the seek bar range and value from that address, stores the address in the view model and
 * starts observing `estimationCosts`. `handleEstimationCosts` then replaces the range with the
 * estimation's bounds and sweet spot and reveals the sheet. Each seek bar change runs `setAmount`,
 * which drives the safe/unsafe background, the advice text and the reset button. Confirming the
 * dialog posts the amount, and `handleLoadingCall` follows `postCall` until success finishes the
 * activity with `RESULT_OK`.
 */
package nl.galsato.deposit_presentation.change

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.update
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.deposit_presentation.R
import nl.galsato.deposit_presentation.databinding.FragmentDepositBinding
import nl.galsato.deposit_presentation.forecast.ForecastFragment
import nl.galsato.seekbarplus.SeekBarPlus
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.C
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.alphaTo
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.goFullscreen
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.network.models.PrepaymentResult
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.use_case.CanLaunch
import nl.galsato.shared.use_case.LaunchViaDeeplink
import nl.galsato.shared.use_case.MustCheckSettings

/**
 * Hosted inside `SubActivity` through `getStartIntent`; `handleAddress` overrides a hook of
 * `BindingFragment`, which also supplies `binding` and `requireAddress`.
 */
@AndroidEntryPoint
class DepositFragment :
    BindingFragment<AbstractApp, FragmentDepositBinding>(FragmentDepositBinding::class.java) {

    /**
     * Used only by the `NoRegisteredManuelMeterPoints` error branch, to turn a tap on the text
     * into an intent.
     */
    @Inject
    lateinit var launchViaDeeplink: LaunchViaDeeplink

    override fun getScreen() = AnalyticsHelper.Screen.CHANGE_DEPOSIT

    private val viewModel: DepositViewModel by viewModels()

    /**
     * These style the "monthly" suffix in `setAmount`; they are lazy because `resources` needs an
     * attached context.
     */
    private val subtleTextColor by lazy { ResourcesCompat.getColor(resources, R.color.ash, null) }
    /**
     * Converts 14sp to pixels for this device; with density 2 and font scale 1 this gives 28f,
     * which `setAmount` truncates to an Int.
     */
    private val subtleTextSize by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            14f,
            resources.displayMetrics
        )
    }
    /**
     * Read from the arguments on every access; missing arguments or a missing key fall back to
     * true, the same default as `getStartIntent`.
     */
    private val showInfoButton get() = arguments?.getBoolean(EXTRA_SHOW_INFO_BUTTON) ?: true
    /**
     * The two drawables hold opposite layer orders, so `startTransition` always fades from the
     * current look to the target one; each keeps its own transition state.
     */
    private val backgroundToSafe by lazy {
        TransitionDrawable(
            arrayOf(
                AppCompatResources.getDrawable(requireContext(), R.drawable.bg_blood_orange),
                AppCompatResources.getDrawable(requireContext(), R.drawable.bg_aqua_gradient)
            )
        )
    }
    private val backgroundToUnsafe by lazy {
        TransitionDrawable(
            arrayOf(
                AppCompatResources.getDrawable(requireContext(), R.drawable.bg_aqua_gradient),
                AppCompatResources.getDrawable(requireContext(), R.drawable.bg_blood_orange)
            )
        )
    }
    /**
     * The background animates only when the value actually flips, but the title and the Compose
     * mirror are rewritten on every assignment, which happens on each `setAmount` without an
     * estimation error.
     */
    private var isSafe = true
        set(value) {
            // Compared against `field` before it is overwritten at the end of the setter.
            if(value != field) {
                if(value) {
                    binding.constraintLayout.background = backgroundToSafe
                    backgroundToSafe.startTransition(200)
                } else {
                    binding.constraintLayout.background = backgroundToUnsafe
                    backgroundToUnsafe.startTransition(200)
                }
            }
            if (!value) {
                binding.title.text = getString(R.string.deposit_advice_raise)
            } else {
                binding.title.text = getString(R.string.deposit_advice_its_good)
            }
            field = value
            // Mirrors the value into Compose state so `DepositContent` recomposes with it.
            composeIsSafe.value = value
        }

    /**
     * Starts at true to match the initial `isSafe`.
     */
    internal val composeIsSafe = mutableStateOf(true)

    /**
     * Holds the button label while the button shows the busy indicator; it stays null until the
     * first LOADING, so ERROR and IDLE skip restoring it before then.
     */
    private var buttonText: CharSequence? = null
    /**
     * Shared by `show` and `restore`, so a dialog recreated by the fragment manager still reports
     * back here. Positive posts the seek bar value for the current address; negative and neutral
     * animate back to the stored prepayment.
     */
    private val verifyListener = DialogInterface.OnClickListener { _, i ->
        when(i) {
            DialogInterface.BUTTON_POSITIVE -> {
                viewModel.postPrepayment(binding.seekbar.current, requireAddress())
            }
            DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL -> {
                binding.seekbar.animateToValue(requireAddress().totalPrepayment())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reattaches the listener in `onCreate`, before the user can press a button on a restored
        // dialog.
        VerifyChangeDepositDialog.restore(parentFragmentManager, verifyListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Edge-to-edge layout: content is drawn behind a transparent status bar.
        binding.constraintLayout.goFullscreen()

        requireActivity().window.statusBarColor = Color.TRANSPARENT

        // Only hides the menu here; `setAmount` later shows or hides it again, using the same
        // flag.
        if (!showInfoButton) {
            binding.menuDetails.gone()
        }

        binding.button.setOnClickListener {
            VerifyChangeDepositDialog.show(parentFragmentManager, verifyListener)
        }

        binding.btnReset.setOnClickListener {
            binding.seekbar.animateToValue(requireAddress().totalPrepayment())
        }

        binding.menuDetails.setOnClickListener {
            ForecastFragment.start(requireActivity(), !this.showInfoButton)
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        // The Compose content receives the fragment itself, so it can read `composeIsSafe`.
        binding.compose.setContent {
            GALSATOTheme {
                DepositContent(fragment = this)
            }
        }


        // Every change of the seek bar value re-renders the amount and advice through `setAmount`.
        binding.seekbar.onCurrentChangeListener = object : SeekBarPlus.OnCurrentChangeListener {
            override fun onCurrentChanged(current: Int) = setAmount(current)
        }

        // Bound to the view lifecycle so no UI updates arrive after the view is destroyed.
        viewModel.postCall.observe(viewLifecycleOwner, ::handleLoadingCall)
    }

    override fun onResume() {
        super.onResume()
        // Portrait is locked only while resumed; `onPause` returns the activity to full-sensor
        // rotation.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onPause() {
        super.onPause()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    /**
     * A null address closes the screen. Otherwise the address range is used until
     * `handleEstimationCosts` replaces it with the estimation's bounds.
     */
    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {

        if (addressWithMeteringPoints == null) {
            activity?.finish()
            return
        }

        addressWithMeteringPoints.getDepositRange().apply {
            // The pair's `first` and `second` become min and max, truncated to Int; min and max
            // are assigned before `current`.
            binding.seekbar.min = first.toInt()
            binding.seekbar.max = second.toInt()
            binding.seekbar.current = addressWithMeteringPoints.totalPrepayment()
        }

        // `setAmount` reads this address to compare the chosen amount with `totalPrepayment`.
        viewModel.currentAddress.update { addressWithMeteringPoints }

        viewModel.estimationCosts.observe(viewLifecycleOwner, ::handleEstimationCosts)
    }

    /**
     * Maps the submission state onto the UI. LOADING locks the seek bar and button and dims the
     * sheet, ERROR undoes that and toasts, IDLE restores the button and sheet, and SUCCESS toasts
     * and finishes with `RESULT_OK`.
     */
    internal fun handleLoadingCall(resource: DataResource<List<PrepaymentResult>?>) {
        when (resource.status) {
            ResourceStatus.ERROR -> {
                binding.seekbar.isEnabled = true
                binding.busy.gone()
                binding.sheet.alphaTo(1f)
                binding.button.isClickable = true
                buttonText?.let { binding.button.text = it }
                Toast.makeText(
                    requireContext(),
                    getString(R.string.deposit_change_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
            ResourceStatus.IDLE -> {
                binding.button.isClickable = true
                buttonText?.let { binding.button.text = it }
                binding.sheet.alphaTo(1f)
                binding.busy.gone()
            }
            ResourceStatus.LOADING -> {
                binding.seekbar.isEnabled = false
                // The label is saved only when it is non-empty: a second LOADING, seeing the ""
                // set below, keeps the first saved label.
                if (binding.button.text.isNotEmpty()) buttonText = binding.button.text
                binding.button.text = ""
                binding.button.isClickable = false
                binding.busy.visible()
                binding.sheet.alphaTo(0.5f)
            }
            ResourceStatus.SUCCESS -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.deposit_change_success),
                    Toast.LENGTH_SHORT
                ).show()
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            else -> {
            }
        }
    }

    /**
     * A null value means the estimation is still loading, so the sheet is hidden and the loading
     * texts and spinner are shown. A non-empty error goes to `handleEstimationErrors`; otherwise
     * the estimation's bounds, sweet spot and current value drive the seek bar.
     */
    internal fun handleEstimationCosts(estimationCosts: EstimationCosts?) {
        binding.estimationsBusy.gone()
        if (estimationCosts != null) {
            if (!estimationCosts.error.isNullOrEmpty()) {
                handleEstimationErrors(error = estimationCosts.error!!)
            } else {
                // A static background is set from the previous `isSafe`; the setter called from
                // `setAmount` only transitions when the value changes.
                binding.constraintLayout.setBackgroundResource(
                    if (isSafe) R.drawable.bg_aqua_gradient else R.drawable.bg_blood_orange
                )
                binding.seekbar.min = estimationCosts.prepaymentAmountMin.toInt()
                binding.seekbar.max = estimationCosts.prepaymentAmountMax.toInt()
                binding.seekbar.sweetSpot = estimationCosts.sweetSpot.toInt()
                binding.seekbar.current = estimationCosts.prepaymentAmountCurrent.toInt()
                // Called directly so the texts are refreshed with the estimation's value, whether
                // or not assigning `current` notifies the listener.
                setAmount(estimationCosts.prepaymentAmountCurrent.toInt())
                // `RESULT_OK` is set once the estimation loads, before any change is submitted.
                activity?.setResult(Activity.RESULT_OK)
                revealSheet(animate = false)
            }
        } else {
            binding.constraintLayout.setBackgroundResource(R.drawable.bg_aqua_gradient)
            hideSheet(animate = false)
            binding.title.text = getString(R.string.deposit_title_loading)
            binding.text.text = getString(R.string.deposit_text_loading)
            binding.estimationsBusy.visible()
        }
    }

    /**
     * Default no-advice texts are set first and then refined for known error codes.
     * `InvoiceCycle1M`, `TechnicalError` and any unlisted code keep those defaults.
     */
    private fun handleEstimationErrors(error: String) {
        binding.constraintLayout.setBackgroundResource(R.drawable.bg_aqua_gradient)
        revealSheet(false)
        binding.title.text = getString(R.string.deposit_title_no_advice)  // Estimation is uitgevallen
        binding.text.text = getString(R.string.deposit_no_estimation)
        // Replaces any earlier tap handler, such as the deeplink one, with one that does nothing.
        binding.text.setOnClickListener { }

        when (error) {
            "DifferentStartOrEndDatesForAnualInvoice" -> {
                binding.title.setText(R.string.deposit_title_no_advice)
                binding.text.setText(R.string.deposit_error_different_start_end_dates)
            }

            "NegativeUsage" -> {
                binding.title.setText(R.string.deposit_title_no_advice)
                binding.text.setText(R.string.deposit_error_negative_usage)
            }

            "InvoiceCycle1M", "TechnicalError" -> {
            }

            "NoRegisteredManuelMeterPoints" -> {
                // Appends to the default text rather than replacing it. On a tap, both `CanLaunch`
                // and `MustCheckSettings` start the intent they carry; any other result does
                // nothing.
                binding.text.append(getText(R.string.deposit_conventional_meterstands))
                binding.title.setText(R.string.deposit_title_no_advice)
                binding.text.setOnClickListener {
                    when (val launch =
                        launchViaDeeplink("https://account.example/verbruik/zelf-bijhouden")) {
                        is CanLaunch -> startActivity(launch.intent)
                        is MustCheckSettings -> startActivity(launch.intent)
                    }
                }
            }

            "CalculationNotPossibleWhileInvoiceCreated" -> {
                binding.title.setText(R.string.deposit_title_no_advice)
                binding.text.setText(R.string.deposit_error_invoice_being_created)
            }
        }
    }

    /**
     * The animated path needs the sheet's height, so an unlaid sheet waits for one layout pass.
     * The plain path only makes it invisible and leaves `translationY` as it was.
     */
    private fun hideSheet(animate: Boolean = false) {
        if (animate) {
            if (binding.sheet.isLaidOut) {
                binding.sheet.apply {
                    translationY = 0f
                    visible()
                }.animate()
                    .translationY(binding.sheet.height.toFloat())
                    .setDuration(500)
                    .withEndAction(hideSheetEndAction)
                    .start()
            } else {
                // The listener removes itself and re-enters this method once the height is known.
                binding.sheet.viewTreeObserver.addOnGlobalLayoutListener(hideSheetAfterLayout)
            }
        } else {
            binding.sheet.invisible()
        }
    }

    /**
     * Animating starts the sheet one sheet-height down and slides it to 0 over 500 ms; an unlaid
     * sheet waits for layout first.
     */
    private fun revealSheet(animate: Boolean = false) {
        if (animate) {
            if (binding.sheet.isLaidOut) {
                binding.sheet.apply {
                    translationY = binding.sheet.height.toFloat()
                    visible()
                }.animate()
                    .translationY(0f)
                    .setDuration(500)
                    .start()
            } else {
                binding.sheet.viewTreeObserver.addOnGlobalLayoutListener(revealSheetAfterLayout)
            }
        } else {
            // Resets the offset an earlier animated hide may have left, so the sheet is not shown
            // off-screen.
            binding.sheet.translationY = 0f
            binding.sheet.visible()
        }
    }

    /**
     * Renders "<amount> <monthly>", with the suffix recoloured and resized, then updates the reset
     * button and advice. `C.CURRENCY_FORMAT` is set to zero fraction digits before use.
     */
    private fun setAmount(amount: Int) {
        val monthlyString = getString(R.string.deposit_monthly)
        val decimalFormat = C.CURRENCY_FORMAT
        decimalFormat.maximumFractionDigits = 0
        // Spaces become non-breaking so the formatted amount never wraps across lines.
        val prettyAmount = decimalFormat.format(amount).replace(' ', '\u00A0')

        val formattedText = SpannableStringBuilder("$prettyAmount ")
        formattedText.append(
            monthlyString, ForegroundColorSpan(subtleTextColor), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The span begins after the amount and its trailing space: for a 4-character amount it
        // covers index 5 to the end, only the suffix.
        formattedText.setSpan(
            AbsoluteSizeSpan(subtleTextSize.toInt()), prettyAmount.length + 1, formattedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.deposit.text = formattedText

        viewModel.currentAddress.value?.apply {
            handleResetVisibility(amount, this.totalPrepayment())
        }

        // `apply` returns its non-null receiver, so the elvis branch runs only when no estimation
        // is present.
        viewModel.estimationCosts.value?.apply {
            if (!error.isNullOrEmpty()) {
                binding.menuDetails.gone()
            } else {
                // Safe means at or above the sweet spot: with a sweet spot of 100, an amount of
                // 100 is safe and 99 is not.
                isSafe = amount >= binding.seekbar.sweetSpot
                binding.menuDetails.visible(showInfoButton)
                when {
                    // Overrides the title the `isSafe` setter just wrote, and hides the menu shown
                    // two lines above.
                    isInaccurate() -> {
                        binding.title.text =
                            getString(R.string.deposit_title_inaccurate_estimation)
                        binding.text.text = getString(R.string.deposit_text_inaccurate)
                        binding.menuDetails.gone()
                    }
                    // The difference is shown as an absolute value, since the chosen string
                    // already states the direction; -25 and 25 both print as 25.
                    isSafe -> binding.text.text = getString(
                        R.string.deposit_text_too_much,
                        decimalFormat.format(abs(differenceAtEndOfPeriod(amount).toInt()))
                    )
                    else -> {
                        binding.text.text = getString(
                            R.string.deposit_text_too_little,
                            decimalFormat.format(abs(differenceAtEndOfPeriod(amount).toInt()))
                        )
                    }
                }
            }
        } ?: binding.menuDetails.gone()
    }

    /**
     * The submit button is enabled only when the amount differs from the stored prepayment. The
     * visibility checks stop the 100 ms fades from restarting on every seek bar step.
     */
    private fun handleResetVisibility(amount: Int, currentPrepayment: Int) {
        binding.button.isEnabled = amount != currentPrepayment
        if (amount != currentPrepayment && binding.btnReset.visibility != View.VISIBLE) {
            binding.btnReset.apply {
                visible()
                alpha = 0f
                animate()
                    .alpha(1f)
                    .setDuration(100)
                    .withEndAction { }
                    .start()
            }
        } else if (amount == currentPrepayment && binding.btnReset.visibility != View.INVISIBLE) {
            binding.btnReset.apply {
                animate()
                    .alpha(0f)
                    .setDuration(100)
                    .withEndAction { invisible() }
                    .start()
            }
        }
    }

    /**
     * Kept as fields so the layout listeners below are the same instances they remove from the
     * observer.
     */
    private val hideSheetEndAction = Runnable { binding.sheet.invisible() }
    private val hideSheetAfterLayout = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding.sheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
            hideSheet(animate = true)
        }
    }

    private val revealSheetAfterLayout = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding.sheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
            revealSheet(animate = true)
        }
    }

    companion object {

        /**
         * Wraps this fragment in `SubActivity` with `AppTheme`, passing the info-button flag as an
         * argument.
         */
        fun getStartIntent(context: Context, showInfoButton: Boolean = true): Intent {
            return SubActivity.getStartIntent(
                context,
                DepositFragment::class,
                bundleOf(EXTRA_SHOW_INFO_BUTTON to showInfoButton),
                R.style.AppTheme
            )
        }

        /**
         * Starts the same intent that `getStartIntent` builds.
         */
        fun launch(activity: FragmentActivity, showInfoButton: Boolean = true) {
            activity.startActivity(getStartIntent(activity, showInfoButton))
        }

        /**
         * The single key used both to write the argument and to read it in `showInfoButton`.
         */
        private const val EXTRA_SHOW_INFO_BUTTON = "showInfoButton"
    }
}
