/*
 * Shows onboarding progress as a stack of swipeable cards in a ViewPager2, fed by a view model
 * that loads pages for the address's metering point. handleAddress picks that point and starts
 * loading. The pages observer then fills the adapter, while the scrollTo observer moves the pager
 * and plays confetti when the last card is reached. Card buttons send action strings back through
 * onButtonClicked, which opens a website or passes the action to the host through
 * TrackAndTraceListener.
 */
package nl.galsato.trackandtrace.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.extensions.openUmaxSSOWebsite
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.trackandtrace.R
import nl.galsato.trackandtrace.TrackAndTracePreferences
import nl.galsato.trackandtrace.adapters.CardAdapter
import nl.galsato.trackandtrace.databinding.FragmentTrackandtraceBinding
import nl.galsato.trackandtrace.models.Card
import nl.galsato.trackandtrace.models.CardState
import nl.galsato.trackandtrace.views.konfetti.Star
import nl.galsato.trackandtrace.views.konfetti.Triangle
import kotlin.math.abs

class TrackAndTraceFragment : AbstractAddressAwareDataBindingFragment<AbstractApp, FragmentTrackandtraceBinding>(),
    CardAdapter.Listener {


    /**
     * Set only while attached and only if the host context implements TrackAndTraceListener;
     * otherwise every listener action is silently dropped.
     */
    private var listener: TrackAndTraceListener? = null

    private val viewModel: TrackAndTraceViewModel by viewModels()
    private val cardAdapter = CardAdapter(this)
    /**
     * Keeps the page indicator in step with the pager; registered once in setUpPager.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.pagerIndicator.onPageSelected(position)
        }
    }
    /**
     * False when restoring from saved state, so the pager keeps its restored position instead of
     * jumping to the view model's current page.
     */
    private var isFirstLaunch: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isFirstLaunch = savedInstanceState == null

        setUpViewModel()
        setUpPager()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? TrackAndTraceListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onButtonClicked(action: String) {
        executeCardAction(action ?: return)
    }

    /**
     * The order of the branches matters: absolute "http" links are checked before relative "/"
     * paths. Relative paths are appended to a fixed redirect base and opened with the account. Any
     * string that matches no branch does nothing.
     */
    private fun executeCardAction(action: String) {
        when {
            action.startsWith("http") -> {
                val uri = Uri.parse(action).toString()
                openWebsite(uri)
            }
            action.startsWith("/") -> {
                val fullUrl = "https://prod-mgw.example/redirect${action}"
                openUmaxSSOWebsite(fullUrl, requireAccount())
            }
            action == "CHECK_PROFILE" -> {
                listener?.actionCheckProfile()
            }
            action == "DONE_ADD_METERSTANDS" -> {
                // The finished flag is stored before the host is notified, so it is saved even if
                // the host navigates away.
                TrackAndTracePreferences.setTrackAndTraceFinished(requireContext(), true)
                listener?.actionAddMeterstands()
            }
            action == "DONE" -> {
                TrackAndTracePreferences.setTrackAndTraceFinished(requireContext(), true)
                listener?.actionDone()
            }
            action == "SHOW_INFO_CONTENT" -> {
                listener?.actionShowInfoContent()
            }
            action == "SET_APPROVAL" -> {
                listener?.actionSetApproval(requireAddress().address.id)
            }
        }
    }

    private fun setUpViewModel() {
        viewModel.pages.observe(viewLifecycleOwner) { pages ->

            this.cardAdapter.submitList(pages) {
                binding.pagerIndicator.setListAdapter(this.cardAdapter)
                binding.pagerIndicator.setViewPager(binding.pager)
            }

            // The adapter is attached only on the first emission; later emissions just update the
            // list.
            if (binding.pager.adapter == null) {
                binding.pager.adapter = this.cardAdapter
                if (isFirstLaunch) {
                    binding.pager.setCurrentItem(viewModel.currentPageIndex, false)
                    // For example, with 5 cards and a current index of 4, the user starts on the
                    // last card and gets confetti at once.
                    if (viewModel.currentPageIndex == cardAdapter.itemCount - 1) {
                        showConfetti()
                    }
                }
            }
        }

        viewModel.scrollTo.observe(viewLifecycleOwner) { index ->
            handleStatusChange(index)
        }

    }

    /**
     * An index of -1 means no scroll is pending. After handling, the index is reset so the same
     * scroll and confetti do not replay when the observer fires again.
     */
    internal fun handleStatusChange(index: Int) {
        if (index != -1) {
            binding.pager.setCurrentItem(index, true)
            if (index == cardAdapter.itemCount - 1) {
                showConfetti()
            }
            viewModel.resetScrollTo()
        }
    }

    private fun setUpPager() {

        val pager = binding.pager
        // Keeps neighbouring cards created, so the transformer can draw them stacked beside the
        // current card.
        pager.offscreenPageLimit = 10
        val hiddenPartOfNeighbouringPage =
            pager.resources.getDimension(R.dimen.viewpager_cards_left_right_visibility)
        val margins = pager.resources.getDimension(R.dimen.viewpager_card_margin)
        pager.addItemDecoration(HorizontalMarginItemDecoration(margins.toInt()))

        pager.setPageTransformer { page, position ->

            val card = page.getTag(R.id.tag_card_data) as Card

            // Stack the cards based on their relative position
            page.translationX = -(hiddenPartOfNeighbouringPage + margins) * (position)
            // Scales from the top edge (pivotY 0): a neighbour at position 1 is 0.9 tall, a
            // current card at 0 is full height.
            page.scaleY = 1 - 0.1f * abs(position)
            page.pivotY = 0f

            // Only adjust alpha for cards that are not in the future
            if (card.state != CardState.Future) {
                // A card one page away gets 0.32; the gap grows with distance. Future cards keep
                // whatever alpha they already have.
                page.alpha = 1 - abs(position) + 0.32f
            }
            val layerOverlap = position * 100f
            // The transformer runs for each visible page, so the header gets the value of each
            // page in turn; for example, position 0.5 gives 50.
            binding.header.updateLayers(layerOverlap)
        }

        pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun showConfetti() {
        val konfetti = binding.konfetti

        // Show the konfetti instantly if the view is laid out, otherwise wait for the next layout.
        if (ViewCompat.isLaidOut(konfetti) && !konfetti.isLayoutRequested) {
            konfetti
                .build()
                .addColors(
                    Color.parseColor("#F07D00"),  // orange
                    Color.parseColor("#58A83A"),  // Green
                    Color.parseColor("#00AAFF"),  // Blue
                    Color.parseColor("#1360AC"),  // Darkblue
                    Color.parseColor("#9A2EB5")   // Purple
                )
                .setFadeOutEnabled(false)
                .setPosition(
                        konfetti.width.toFloat()*0.1f,
                        konfetti.width.toFloat()*0.9f,
                        0.0f
                )
                .addSizes(Size(12), Size(15), Size(16))
                .addShapes(Shape.Circle, Shape.Square, Triangle(), Star())
                .streamFor(20, 5000L)
        } else {
            konfetti.doOnLayout {
                konfetti
                    .build()
                    .addColors(
                        Color.parseColor("#F07D00"),  // orange
                        Color.parseColor("#58A83A"),  // Green
                        Color.parseColor("#00AAFF"),  // Blue
                        Color.parseColor("#1360AC"),  // Darkblue
                        Color.parseColor("#9A2EB5")   // Purple
                    )
                    .setFadeOutEnabled(false)
                    .setPosition(
                        konfetti.width.toFloat()*0.1f,
                        konfetti.width.toFloat()*0.9f,
                        0.0f
                    )
                    .addSizes(Size(12), Size(15), Size(16))
                    .addShapes(Shape.Circle, Shape.Square, Triangle(), Star())
                    .streamFor(20, 5000L)
            }
        }
    }

    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        // Uses the metering point with the fewest onboarding steps left. A null address or an
        // empty list loads nothing.
        val mainEan = addressWithMeteringPoints?.meteringPoints?.minByOrNull { it.onboardingStepsLeft }
        if (mainEan != null) {
            // The stored status is read before it is overwritten, so load receives the status from
            // the previous visit and the current one is saved for the next visit.
            val currentStatus = TrackAndTracePreferences.getCurrentStatus(requireContext(), mainEan.ean)
            viewModel.load(mainEan, requireUser(), currentStatus)
            TrackAndTracePreferences.setCurrentStatus(requireContext(), mainEan.ean, mainEan.onboardingStatusCode)
        }
    }

    /**
     * Adds the same margin on both sides of each page, so adjacent cards are separated by twice
     * the margin.
     */
    class HorizontalMarginItemDecoration(private val horizontalMarginInPx: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = horizontalMarginInPx
            outRect.left = horizontalMarginInPx
        }
    }

    interface TrackAndTraceListener {
        fun actionCheckProfile()
        fun actionAddMeterstands()
        fun actionDone()
        fun actionShowInfoContent()
        fun actionSetApproval(addressId: String)
    }
}
