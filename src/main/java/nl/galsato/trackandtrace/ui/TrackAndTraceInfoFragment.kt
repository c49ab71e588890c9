/*
 * Shows an information screen, opened through show in a SubActivity with the app theme, whose
 * title, text and button text come from InfoHelper.info once a user is handled. The view runs
 * fullscreen, so the status bar inset becomes the scroll view's top margin, and after layout the
 * top padding is set from the guideline. The layout calls go through its ui variable to open a
 * website chosen by the user's type.
 */
package nl.galsato.trackandtrace.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity

import nl.galsato.shared.AbstractApp
import nl.galsato.shared.extensions.goFullscreen
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.extensions.toDip
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.ui.AbstractUserAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity
import nl.galsato.trackandtrace.R
import nl.galsato.trackandtrace.databinding.FragmentTntInfoBinding
import nl.galsato.trackandtrace.utils.InfoHelper

class TrackAndTraceInfoFragment : AbstractUserAwareDataBindingFragment<AbstractApp, FragmentTntInfoBinding>(), TrackAndTraceInfoUI {

    override val opensWebsite: Boolean
        get() = true

    /**
     * Lazy, so InfoHelper.info is read on first use in populate or go rather than when the
     * fragment is built.
     */
    private val info by lazy { InfoHelper.info }

    companion object {
        fun show(activity: FragmentActivity) {
            val style = R.style.AppTheme
            SubActivity.start(activity, TrackAndTraceInfoFragment::class, theme = style)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout this fragment as its TrackAndTraceInfoUI so the button can call go.
        binding.ui = this

        binding.root.goFullscreen()

        binding.root.apply {

            // Runs whenever insets are dispatched: the status bar's top inset replaces the scroll
            // view's top margin, and the same insets are returned.
            setOnApplyWindowInsetsListener { _: View, windowInsets: WindowInsets ->
                val wi = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
                val insets = wi.getInsets(WindowInsetsCompat.Type.statusBars())

                // Keep the scroll view below the status bar
                with(binding.scrollView) {
                    val params: ConstraintLayout.LayoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = insets.top
                    }
                    layoutParams = params
                }

                windowInsets
            }

            // Let the scroll content start just above the guideline, once the layout is known
            if (isLaidOut) {
                // Top padding is the guideline's top, minus the 24 converted by toDip, minus the
                // scroll view's top margin, because the view is already shifted down by that
                // margin. With a guideline top of 600, a converted 48 and a margin of 60, the
                // padding is 492. Without MarginLayoutParams the margin counts as 0.
                binding.scrollView.setPadding(
                    binding.scrollView.paddingLeft,
                    (binding.guideline.top - 24.toDip(this@TrackAndTraceInfoFragment.resources.displayMetrics) - ((binding.scrollView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)),
                    binding.scrollView.paddingRight,
                    binding.scrollView.paddingBottom
                )
            } else {

                // Before the first layout the guideline has no position, so the same padding is
                // computed on the next global layout.
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed first so the padding is set once, not again on every later
                        // layout pass.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                        binding.scrollView.setPadding(
                            binding.scrollView.paddingLeft,
                            (binding.guideline.top - 24.toDip(this@TrackAndTraceInfoFragment.resources.displayMetrics) - ((binding.scrollView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)),
                            binding.scrollView.paddingRight,
                            binding.scrollView.paddingBottom
                        )
                    }
                })
            }
        }
    }

    private fun populate() {
        binding.title.text = info.title
        binding.text.text = info.text
        binding.button.text = info.button
    }

    /**
     * Text is filled in only when the base class supplies a user, not in onViewCreated.
     */
    override fun handleUser(user: User) {
        populate()
    }

    override fun go(v: View) {
        // Consumers get the consument address and every other user the mkb one.
        openWebsite(if (requireUser().isConsumer) info.url.consument else info.url.mkb)
        requireUser().isMKB
    }

}
