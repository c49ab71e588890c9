/*
 * Shows a screen about waiting for the grid owner, with its body text read from remote config
 * under "waiting_for_grid_owner". onViewCreated sets light white system bars, binds itself as the
 * layout's UI handler so the contact action reaches onContact, wires the toolbar, and then styles
 * the description. The contact action finishes the activity with RESULT_OK, while the toolbar just
 * finishes it.
 */
package nl.galsato.insight.android_views.details

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import nl.galsato.R
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.extensions.setLightNavigationBar
import nl.galsato.shared.extensions.setLightStatusBar
import nl.galsato.shared.extensions.withForegroundColor
import nl.galsato.shared.tools.RConfigHelper
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.databinding.FragmentWaitingForGridOwnerDetailBinding

class WaitingForGridOwnerDetailFragment :
    AbstractDataBindingFragment<AbstractApp, FragmentWaitingForGridOwnerDetailBinding>(),
    WaitingForGridOwnerDetailUI {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setLightStatusBar()
        // The navigation bar styling and both bar colours apply only on API 26 and up; below that,
        // only the light status bar flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.root.setLightNavigationBar()
            requireActivity().window.statusBarColor =
                Color.WHITE
            requireActivity().window.navigationBarColor =
                Color.WHITE
        }

        // Lets the layout's bindings call onContact on this fragment.
        binding.ui = this

        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        setDescriptionText()
    }

    private fun setDescriptionText() {
        val remoteConfig = RConfigHelper.getRemoteConfig(
            "waiting_for_grid_owner",
            WaitingForGridOwnerText::class.java
        )
        // Passes the night colour from the current theme, plus boldText, to withForegroundColor to
        // build the styled text.
        binding.text.text = remoteConfig.text.withForegroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.night,
                activity?.theme
            ),
            remoteConfig.boldText,
            true
        )
    }

    override fun onContact(v: View) {
        activity?.apply {
            // This lets the launching activity tell the contact path apart from a plain close.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
