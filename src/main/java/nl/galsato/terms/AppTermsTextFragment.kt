/*
 * Displays the terms as HTML, a bold permission title above the permission body, under a toolbar
 * wired to navigation.
 */
package nl.galsato.terms

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentAppTermsTextBinding
import nl.galsato.shared.ui.AbstractDataBindingFragment

class AppTermsTextFragment : AbstractDataBindingFragment<App, FragmentAppTermsTextBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.text.text = HtmlCompat.fromHtml("<b>${getString(R.string.permissionTitle)}</b><br /><br /><br />${getString(R.string.permissionText)}", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // findNavController throws IllegalStateException when the fragment is not inside a
        // NavHost. In that case the toolbar gets a fixed title, and its back button finishes the
        // activity instead of popping the back stack.
        try {
            NavigationUI.setupWithNavController(binding.toolbar, findNavController())
            binding.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        } catch (e: IllegalStateException) {
            binding.toolbar.title = "Gebruikersvoorwaarden"
            binding.toolbar.setNavigationOnClickListener {
                activity?.finish()
            }
        }
        // Cleared after either branch so no subtitle is shown.
        binding.toolbar.subtitle = null
    }

}
