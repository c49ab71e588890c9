/*
 * Sets up a full-screen view whose toolbar navigates back and whose button closes the hosting
 * activity; all wiring happens once the view exists.
 */
package nl.galsato.compare.solar.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import nl.galsato.App
import nl.galsato.databinding.FragmentThanksBinding
import nl.galsato.shared.extensions.goFullscreen
import nl.galsato.shared.extensions.setupToolbarToNavigateBack
import nl.galsato.shared.ui.AbstractDataBindingFragment

class SolarQuoteThanksFragment : AbstractDataBindingFragment<App, FragmentThanksBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarToNavigateBack(binding.toolbarInclude.toolbar)

        // The safe calls skip this when the fragment has no attached activity or window.
        activity?.window?.statusBarColor = Color.TRANSPARENT
        binding.root.goFullscreen()

        with(binding) {
            // This ends the whole activity, not just this fragment.
            button.setOnClickListener { activity?.finish() }
        }
    }
}
