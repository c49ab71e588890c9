/*
 * Hosts any fragment, named by class, inside a bottom sheet on a translucent theme. Callers build
 * the launch intent with a companion getStartIntent overload; every overload funnels into the
 * string-name variant that packs the extras. onCreate reads those extras to set the theme, the
 * sheet's behavior and its peek height, creates the fragment on first launch only, and starts the
 * sheet hidden before sliding it in once resumed. Closing goes through finish, which first hides
 * the sheet; the callback then calls finish again, and that second call really ends the activity.
 * Sheet state is saved and restored by hand across recreation.
 */
package nl.galsato.shared

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import nl.galsato.shared.databinding.ActivityBottomSheetActivityBinding
import nl.galsato.shared.extensions.toDip
import kotlin.math.min

@AndroidEntryPoint
class BottomSheetFragmentActivity : AppActivity<AbstractApp, ActivityBottomSheetActivityBinding>() {

    companion object {
        private const val EXTRA_THEME_RES_ID = "themeResId"
        private const val EXTRA_PEEK_HEIGHT = "peekHeight"
        private const val EXTRA_FRAGMENT_CLASS = "fragmentClass"
        private const val EXTRA_IS_DRAGGABLE = "isDraggable"
        private const val EXTRA_FRAGMENT_ARGS = "fragmentArgs"
        private const val EXTRA_SHOW_FULL = "showFull"
        private const val EXTRA_SKIP_COLLAPSED = "skipCollapsed"

        private const val KEY_BOTTOM_SHEET = "bottomSheet"

        fun <C : Fragment> getStartIntent(
            context: Context,
            fragmentClass: Class<C>,
            args: Bundle? = null,
            showFully: Boolean = false,
            skipCollapsed: Boolean = false,
            peakHeightDP: Int = 320,
            themeResId: Int = R.style.AppTheme_Translucent,
            isDraggable: Boolean = true
        ): Intent {
            // The binary name is used so that nested classes can be loaded by name.
            return getStartIntent<C>(
                context, fragmentClass.name, args, showFully, skipCollapsed,
                peakHeightDP, themeResId, isDraggable
            )
        }

        /**
         * Only the instance's class name and its arguments bundle go into the intent, so a new
         * instance is built from them and any other state on the passed fragment is not carried
         * over.
         */
        fun <C : Fragment> getStartIntent(
            context: Context,
            fragment: C,
            showFully: Boolean = false,
            skipCollapsed: Boolean = false,
            peakHeightDP: Int = 320,
            themeResId: Int = R.style.AppTheme_Translucent,
            isDraggable: Boolean = true
        ): Intent {
            return getStartIntent<C>(
                context, fragment.javaClass.name, fragment.arguments,
                showFully, skipCollapsed, peakHeightDP, themeResId, isDraggable
            )
        }

        /**
         * peakHeightDP is in dp and is converted with toDip in onCreate, and themeResId is applied
         * before the activity's views exist.
         */
        fun <C : Fragment> getStartIntent(
            context: Context,
            fragmentClassName: String,
            args: Bundle? = null,
            showFully: Boolean = false,
            skipCollapsed: Boolean = false,
            peakHeightDP: Int = 320,
            themeResId: Int = R.style.AppTheme_Translucent,
            isDraggable: Boolean = true
        ): Intent {
            val intent = Intent(context, BottomSheetFragmentActivity::class.java)
                .putExtra(EXTRA_FRAGMENT_CLASS, fragmentClassName)
                .putExtra(EXTRA_FRAGMENT_ARGS, args)
                .putExtra(EXTRA_SHOW_FULL, showFully)
                .putExtra(EXTRA_SKIP_COLLAPSED, skipCollapsed)
                .putExtra(EXTRA_PEEK_HEIGHT, peakHeightDP)
                .putExtra(EXTRA_THEME_RES_ID, themeResId)
                .putExtra(EXTRA_IS_DRAGGABLE, isDraggable)
            return intent
        }
    }

    /**
     * Assigned in onCreate after super.onCreate, because it needs the inflated binding.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    override fun getBindingClass() = ActivityBottomSheetActivityBinding::class.java

    /**
     * Registered only after the initial state is set, so the HIDDEN state set while opening cannot
     * end the activity.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                finish()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // slideOffset runs from -1 when hidden through 0 when collapsed to 1 when expanded, so
            // the arrow fades in: -1 gives 0, -0.5 gives 0.5, and 0 or above stays at 1.
            binding.sheetArrow.alpha = min(slideOffset + 1f, 1f)
        }
    }

    override fun finish() {
        // Slide the sheet away first; the callback finishes once it is hidden
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            // Reached from the callback once the sheet is hidden, so this call runs super.finish.
            super.finish()
            // Zero resources drop the default exit animation, since the sheet has already slid
            // out.
            overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the chosen theme applies to the inflated layout.
        setTheme(intent.getIntExtra(EXTRA_THEME_RES_ID, R.style.AppTheme_Translucent))
        super.onCreate(savedInstanceState)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.skipCollapsed = intent.getBooleanExtra(EXTRA_SKIP_COLLAPSED, false)
        bottomSheetBehavior.isDraggable = intent.getBooleanExtra(EXTRA_IS_DRAGGABLE, true)
        val peekHeight = intent.getIntExtra(EXTRA_PEEK_HEIGHT, 320).toDip(resources)
        // The peek height is truncated to whole pixels here.
        bottomSheetBehavior.peekHeight = peekHeight.toInt()
        // On recreation the fragment manager restores the fragment and onRestoreInstanceState
        // restores the sheet, so adding again would stack a second fragment.
        if (savedInstanceState == null) {
            val fragmentClassName = intent.getStringExtra(EXTRA_FRAGMENT_CLASS)
            val arguments = intent.getBundleExtra(EXTRA_FRAGMENT_ARGS)
            if (fragmentClassName != null) {
                // Resolves the stored binary name; a missing class or one that is not a Fragment
                // throws here.
                val fragmentClass = FragmentFactory.loadFragmentClass(
                    classLoader,
                    fragmentClassName
                )
                // newInstance needs a public no-argument constructor on the fragment class.
                val fragment = fragmentClass.newInstance() as Fragment
                fragment.arguments = arguments
                supportFragmentManager.beginTransaction()
                    .add(R.id.bottomSheet, fragment)
                    .commit()
            }
            // Starting hidden lets the later state change animate the sheet up from off screen.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            showBottomSheet()
        } else {
            // No slide-in runs after recreation, so the callback is attached right away.
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        }
        // A tap outside the sheet lands on the coordinator and dismisses through the animated
        // finish path.
        binding.coordinator.setOnClickListener {
            finish()
        }
    }

    // Starts hidden, then slides the sheet in shortly after the activity is resumed
    private fun showBottomSheet() {
        // The block waits until the activity is resumed, then changes the state 100 ms later.
        lifecycleScope.launchWhenResumed {
            delay(100)
            // EXTRA_SHOW_FULL picks EXPANDED, otherwise COLLAPSED at the peek height.
            bottomSheetBehavior.state = if (intent.getBooleanExtra(EXTRA_SHOW_FULL, false)) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_COLLAPSED
            }
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        }
    }

    override fun startObserving() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under KEY_BOTTOM_SHEET and read back in onRestoreInstanceState.
        outState.putParcelable(
            KEY_BOTTOM_SHEET,
            bottomSheetBehavior.onSaveInstanceState(binding.coordinator, binding.bottomSheet)
        )
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The non-null assertion expects the parcelable written in onSaveInstanceState; a bundle
        // without that key throws here.
        bottomSheetBehavior.onRestoreInstanceState(
            binding.coordinator, binding.bottomSheet,
            savedInstanceState.getParcelable<Parcelable>(KEY_BOTTOM_SHEET)!!
        )
    }
}
