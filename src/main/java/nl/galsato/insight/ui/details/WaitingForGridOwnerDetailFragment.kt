/*
 * Shows a detail screen with a remote-config description and a contact action that opens the chat
 * in a bottom sheet. onViewCreated styles the system bars and sets this fragment as the layout's
 * ui variable, so layout expressions can call onContact. It also wires the toolbar arrow and fills
 * the text.
 */
package nl.galsato.insight.ui.details

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import nl.galsato.R
import nl.galsato.chat.ChatFragment
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.BottomSheetFragmentActivity
import nl.galsato.shared.extensions.setLightNavigationBar
import nl.galsato.shared.extensions.setLightStatusBar
import nl.galsato.shared.extensions.withForegroundColor
import nl.galsato.shared.tools.RConfigHelper
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.databinding.FragmentWaitingForGridOwnerDetailBinding
import nl.galsato.insight.android_views.details.WaitingForGridOwnerDetailUI

class WaitingForGridOwnerDetailFragment : AbstractDataBindingFragment<AbstractApp, FragmentWaitingForGridOwnerDetailBinding>(),
    WaitingForGridOwnerDetailUI {

    //region fragment lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setLightStatusBar()
        // The white bar colours are applied only on API 26 and up, together with the light
        // navigation bar. Older devices keep their default bar colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.root.setLightNavigationBar()
            requireActivity().window.apply {
                statusBarColor = Color.WHITE
                navigationBarColor = Color.WHITE
            }
        }

        binding.ui = this

        binding.toolbar.setNavigationOnClickListener {
            // Finishes the whole host activity instead of popping a back stack. The safe call does
            // nothing once the fragment is detached.
            activity?.finish()
        }

        setDescriptionText()
    }
    //endregion

    private fun setDescriptionText() {
        // The value under KEY is read as a WaitingForGridOwnerText. Its boldText is passed as the
        // substring inside text to colour with night and make bold.
        val rConfigText = RConfigHelper.getRemoteConfig(KEY, WaitingForGridOwnerText::class.java)
        binding.text.text = rConfigText.text.withForegroundColor(
            color = ResourcesCompat.getColor(resources, R.color.night, activity?.theme),
            substr = rConfigText.boldText,
            bold = true
        )
    }

    override fun onContact(v: View) {
        startActivity(
            BottomSheetFragmentActivity.getStartIntent(
                context = requireContext(),
                fragment = ChatFragment(),
                showFully = true,
                isDraggable = true
            )
        )
    }

    companion object {
        const val KEY = "waiting_for_grid_owner"
    }
}
