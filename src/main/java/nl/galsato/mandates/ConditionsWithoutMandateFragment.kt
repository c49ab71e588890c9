/*
 * Shows the same HTML terms text with an agree button and a go-back button, without any mandate
 * step. Agreeing records acceptance in the activity-scoped MandatesViewModel and finishes the
 * activity with the mode name and address ids as its result. Going back pops the navigation stack
 * instead.
 */
package nl.galsato.mandates

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import nl.galsato.mandates.databinding.FragmentConditionsWithoutMandateBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.ui.AbstractDataBindingFragment

class ConditionsWithoutMandateFragment :
    AbstractDataBindingFragment<AbstractApp, FragmentConditionsWithoutMandateBinding>() {

    /**
     * Shared with the host activity's other fragments, so mode and addressIds match what they
     * hold.
     */
    private val mandatesViewModel: MandatesViewModel by viewModels({ requireActivity() })


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //change statusbar color
        requireActivity().window.statusBarColor = resources.getColor(R.color.aqua, activity?.theme)

        //Initiate the toolbar
        NavigationUI.setupWithNavController(
            binding.toolbar,
            findNavController()
        )

        //display text
        binding.text.setText(HtmlCompat.fromHtml(getString(R.string.permissionText), HtmlCompat.FROM_HTML_MODE_LEGACY))

        // Unlike the conditions screen, the mode is not inspected here: every mode leads to the
        // same result and finish.
        binding.btnAgree.setOnClickListener {
            mandatesViewModel.markAppTermsAccepted()
            activity?.setResult(
                Activity.RESULT_OK,
                Intent().putExtras(
                    bundleOf(
                        "mode" to mandatesViewModel.mode.name,
                        "addressIds" to mandatesViewModel.addressIds
                    )
                )
            )
            activity?.finish()
        }
        
        // Returns to the previous destination without recording acceptance or setting a result.
        binding.btnGoBack.setOnClickListener {
            findNavController().popBackStack()
        }

    }
}
