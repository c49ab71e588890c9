/*
 * Shows the add-metering-point screen, with a toolbar whose back action ends the hosting activity
 * and a description whose tinted contact phrase opens the phone dialer. Both the phrase and the
 * dialed target depend on the user's isMKB flag. handleUser supplies that flag for the text, and
 * requireUser supplies it when the description is tapped.
 */
package nl.galsato.selfservice

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentAddMeteringPointBinding
import nl.galsato.shared.extensions.withForegroundColor
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.ui.AbstractUserAwareDataBindingFragment

class AddMeteringPointFragment : AbstractUserAwareDataBindingFragment<App, FragmentAddMeteringPointBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // Closes the whole hosting activity; when the fragment is detached, activity is null
            // and nothing happens.
            activity?.finish()
        }
        binding.description.setOnClickListener {
            openDialer()
        }

    }



    private fun openDialer() {
        // ACTION_DIAL only pre-fills the dialer with the parsed support link; the user still has
        // to place the call.
        val call = Intent(Intent.ACTION_DIAL).setData(Uri.parse(if (requireUser().isMKB) {
            getString(R.string.contact_support_link_mkb)
        } else {
            getString(R.string.contact_support_link)
        }))
        startActivity(call)
    }

    private fun setUpDescriptionText(isMKB: Boolean) {
        val color = ResourcesCompat.getColor(resources, R.color.aqua, activity?.theme)
        val linkText = getString(if (isMKB) R.string.contact_support_text_mkb else R.string.contact_support_text)
        // The chosen link phrase is formatted into the add_metering_point_text template, then
        // withForegroundColor tints it aqua.
        val text = getString(R.string.add_metering_point_text, linkText)
        binding.description.text = text.withForegroundColor(color, linkText, true)
    }

    override fun handleUser(user: User) {
        setUpDescriptionText(user.isMKB)
    }
}
