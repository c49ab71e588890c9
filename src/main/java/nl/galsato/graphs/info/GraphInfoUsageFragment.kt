/*
 * Hosts the usage-info Compose screen inside a SubActivity. The companion builds the intent that
 * opens it, and once the fragment's view exists it renders GraphInfoUsageScreen. Pressing back on
 * that screen finishes the host activity.
 */
package nl.galsato.graphs.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentGraphInfoUsageBinding
import nl.galsato.shared.extensions.setLightStatusBar
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.shared.ui.SubActivity

class GraphInfoUsageFragment : AbstractDataBindingFragment<App, FragmentGraphInfoUsageBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setLightStatusBar()
        binding.root.setContent {
            GraphInfoUsageScreen {
                // Back finishes the whole host activity rather than popping a fragment back stack.
                requireActivity().finish()
            }
        }
    }

    companion object {
        fun show(launchingFragment: Fragment) {
            // The launching fragment must be attached, since requireContext throws otherwise.
            val context = launchingFragment.requireContext()
            launchingFragment.startActivity(getIntent(context))
        }

        fun getIntent(context: Context): Intent =
            SubActivity.getStartIntent(
                context,
                GraphInfoUsageFragment(),
                R.style.AppTheme_v5_Feedback
            )
    }
}
