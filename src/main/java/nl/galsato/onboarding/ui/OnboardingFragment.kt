/*
 * Runs the onboarding flow as a swipeable pager of steps and keeps the texts and buttons around
 * the pager in sync with the selected page. The address from the base class arrives in
 * handleAddress, which loads the step flow into the adapter and chooses the starting page. Every
 * page change goes through onPageSelected, which rebuilds the info text, title, navigation flags
 * and action button. Clicks in the layout reach the OnboardingUI callbacks through the binding.
 * The current page survives recreation by being saved in the state bundle and read back in
 * onViewCreated.
 */
package nl.galsato.onboarding.ui

import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentOnboardingBinding
import nl.galsato.mandates.MandateActivity
import nl.galsato.mandates.enums.ApprovalMode
import nl.galsato.onboarding.adapters.OnboardingPagerAdapter
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity
import nl.galsato.terms.AppTermsTextFragment
import kotlin.math.max
import kotlin.math.min

class OnboardingFragment : AbstractAddressAwareDataBindingFragment<App, FragmentOnboardingBinding>(),
    OnboardingUI,
    ViewPager.OnPageChangeListener {
    /**
     * Holds the step flow; its positions only mean something after setFlow has run in
     * handleAddress.
     */
    private val adapter = OnboardingPagerAdapter()
    /**
     * A value of -1 means no saved page, so handleAddress falls back to adapter.currentStep.
     */
    private var currentPage = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle on first creation gives -1.
        currentPage = savedInstanceState?.getInt("currentPage") ?: -1
        binding.setUi(this@OnboardingFragment)

        binding.pager.adapter = adapter
        binding.toolbarInclude.toolbar.navigationIcon = null

        // API 30 and above read the window bounds; older versions read the deprecated display
        // size.
        val width =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requireActivity().windowManager.currentWindowMetrics.bounds.width()
            } else {
                val display = Point()
                requireActivity().windowManager.defaultDisplay.getSize(display)
                display.x
            }

        // With base 1 and pbase equal to width, a parent-relative fraction scales by the width, so
        // 10%p of 1080 gives 108 px.
        val fraction = resources.getFraction(R.fraction.onboarding_fraction, 1, width)
        // The same inset goes on both sides, and the vertical padding is kept.
        binding.pager.setPadding(
            fraction.toInt(),
            binding.pager.paddingTop,
            fraction.toInt(),
            binding.pager.paddingBottom,
        )

        // Registered after the adapter is set, so later page changes reach onPageSelected.
        binding.pager.addOnPageChangeListener(this@OnboardingFragment)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read from the pager rather than currentPage, so swipes made after restore are kept.
        outState.putInt("currentPage", binding.pager.currentItem)

        super.onSaveInstanceState(outState)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {}

    /**
     * A null address is ignored; with no metering point the flow defaults to RECEIVED then READY,
     * at status RECEIVED.
     */
    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        addressWithMeteringPoints?.let {
            val meterPoint = it.meteringPoints.firstOrNull()
            val flow = meterPoint?.flow ?: listOf("RECEIVED", "READY")
            val statusCode = meterPoint?.statusCode ?: "RECEIVED"

            adapter.setFlow(flow, statusCode)
            // The pager already sits on item 0, so assigning 0 again would not dispatch
            // onPageSelected; it is called directly.
            if (adapter.currentStep == 0 || currentPage == 0) {
                onPageSelected(0)
            } else {
                // A saved page wins, so currentPage 2 restores page 2, while -1 jumps to the
                // adapter's current step.
                binding.pager.currentItem = if (currentPage > -1) currentPage else adapter.currentStep
            }
        }
    }

    override fun onAction(v: View) {
        // The tag was set from info.action in onPageSelected; START_APP does nothing here.
        when (v.getTag(R.id.tag_action) as String?) {
            "REQUEST_APPROVAL" ->
                startActivity(
                    MandateActivity.getStartIntent(
                        requireContext(),
                        ApprovalMode.APPROVAL,
                        arrayOf(requireAddress().address.id!!),
                    )
                )
            "START_APP" -> {}
        }
    }

    override fun onLeft(v: View) {
        // Clamped at 0, so pressing left on the first page stays put.
        binding.pager.currentItem = max(binding.pager.currentItem - 1, 0)
    }

    override fun onRight(v: View) {
        binding.pager.currentItem = min(binding.pager.currentItem + 1, adapter.count)
    }

    override fun onInfo(v: View) {
        when (v.getTag(R.id.tag_action) as String?) {
            "SHOW_APPROVAL" -> SubActivity.start(this, AppTermsTextFragment::class)
        }
    }

    override fun onQuestion(v: View) {
        // Opens a fixed help page through the openWebsite extension.
        openWebsite("https://www.provider.example/app/help?dim.channel=app")
    }

    override fun onPageSelected(position: Int) {
        val info = adapter.getInfoForPosition(position)
        var text = adapter.getTextForPosition(position)
        if ("READY" == info.id) {
            // The READY text holds a smart-meter and a regular variant separated by '|'
            text = text.split("|").let {
                // For "A|B" a smart address picks A and any other address picks B, while text
                // without '|' falls back to index min(1, 0) = 0.
                it[if (requireAddress().hasSmart()) 0 else min(1, it.size - 1)]
            }
        }
        binding.info.text = text
        binding.info.alpha = 1f
        binding.info.setTag(R.id.tag_action, adapter.getTextActionForPosition(position))

        // The secondary line is hidden on every page change.
        binding.infoSecondary.alpha = 0f

        // isReady chooses which format key of the step applies to the title.
        binding.title.text = if (adapter.isReady(position)) {
            format(info.formatTitleReadyWith, adapter.getTitleForPosition(position))
        } else {
            format(info.formatTitleWith, adapter.getTitleForPosition(position))
        }

        binding.isShowingFirst = adapter.isFirstPosition(position)
        binding.isShowingLast = adapter.isLastPosition(position)

        val action = info.action?.takeIf { it.isNotBlank() }
        // The action button appears only on the page equal to the adapter's current step when that
        // step has a non-blank action; every other page shows the question controls instead.
        if (action != null && adapter.currentStep == position) {
            binding.question.invisible()
            binding.questionText.invisible()
            binding.btnAction.visible()
            when (action) {
                "REQUEST_APPROVAL" -> binding.btnAction.text = "Voorwaarden accepteren"
                "START_APP" -> binding.btnAction.text = "Door naar de app"
            }

            // onAction reads this tag to decide what the button starts.
            binding.btnAction.setTag(R.id.tag_action, info.action)
        } else {
            binding.question.visible()
            binding.questionText.visible()
            binding.btnAction.gone()
        }

        // Both animations replay on every page selection.
        binding.tree1.playAnimation()
        binding.tree2.playAnimation()
    }

    /**
     * Only the "DATE" key formats the title: the title is used as a format string with the first
     * metering point's start-date millis, and a missing date yields "".
     */
    private fun format(formatWith: String?, formatWhat: CharSequence): CharSequence {
        return if (formatWith == "DATE") {
            requireAddress().meteringPoints.first().startDateForOnboarding?.millis?.let {
                String.format(formatWhat.toString(), it)
            } ?: ""
        } else {
            formatWhat
        }
    }
}
