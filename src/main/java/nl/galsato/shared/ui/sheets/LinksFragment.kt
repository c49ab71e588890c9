/*
 * Shows a list of link buttons, typically inside a bottom sheet, and opens the chosen URL.
 * newInstance stores the links in the arguments, and onViewCreated inflates one button per link. A
 * click opens the website and finishes the hosting activity.
 */
package nl.galsato.shared.ui.sheets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.BottomSheetFragmentActivity
import nl.galsato.shared.R
import nl.galsato.shared.databinding.FragmentLinksBinding
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.ui.AbstractDataBindingFragment

class LinksFragment: AbstractDataBindingFragment<AbstractApp, FragmentLinksBinding>() {
    /**
     * Read lazily on first use; when no links were stored this is an empty list, so no buttons
     * appear.
     */
    private val links by lazy { requireArguments().getParcelableArrayList<Link>("links") ?: emptyList() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        for (link in links) {
            // Inflated with the parent so it gets layout params, but not attached; it is added
            // explicitly below.
            val btn = LayoutInflater.from(requireContext()).inflate(R.layout.btn_link, binding.linearLayout, false) as MaterialButton
            btn.text = link.name
            btn.setOnClickListener {
                launchWebsite(link.url)
            }
            binding.linearLayout.addView(btn)
        }
    }

    /**
     * Finishing closes the sheet's activity once openWebsite has been called.
     */
    private fun launchWebsite(url: String) {
        openWebsite(url)
        activity?.finish()
    }

    companion object {
        fun newInstance(vararg links: Link): LinksFragment {
            val args = bundleOf("links" to arrayListOf(*links))
            val fragment = LinksFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * The peek height is 48 dp per link, so three links give 144 dp; with showFully false the
         * sheet opens at that height.
         */
        fun getBottomSheetStartIntent(context: Context, links: Array<out Link>, theme: Int = R.style.AppTheme_Translucent): Intent
                = BottomSheetFragmentActivity.getStartIntent(context, newInstance(*links), peakHeightDP = links.size * 48, themeResId = theme, showFully = false)
    }
}
