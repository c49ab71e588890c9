/*
 * Shows the terms and conditions as HTML and, when the user agrees, records that in the
 * activity-scoped MandatesViewModel and then acts on that view model's approval mode. In both
 * modes that include approval it sets mandates for the active account and moves to the loading
 * screen. For terms only, it ends the activity with the mode and address ids as its result.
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
import nl.galsato.mandates.databinding.FragmentConditionsBinding
import nl.galsato.mandates.enums.ApprovalMode
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.ui.AbstractDataBindingFragment

/**
 * The ConditionsFragment asks the user for his/her consent to the terms and conditions.
 */
class ConditionsFragment : AbstractDataBindingFragment<AbstractApp, FragmentConditionsBinding>() {

    /**
     * Scoped to the host activity, so the mode and address ids read here come from the instance
     * shared by every fragment of that activity.
     */
    private val mandatesViewModel: MandatesViewModel by viewModels({ requireActivity() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // change statusbar color
        requireActivity().window.statusBarColor = resources.getColor(R.color.aqua, activity?.theme)

        // display terms and conditions
        binding.text.setText(HtmlCompat.fromHtml(getString(R.string.permissionText), HtmlCompat.FROM_HTML_MODE_LEGACY))

        // setup navigation-ui
        NavigationUI.setupWithNavController(binding.toolbar, findNavController())

        binding.btnAgree.setOnClickListener {
            // Acceptance is recorded before the mode is checked, so it also happens for modes that
            // the when below leaves without action.
            mandatesViewModel.markAppTermsAccepted()

            // Determine what happens on consent
            when (mandatesViewModel.mode) {
                // The addressIds array is spread into the vararg parameter of setMandates, and the
                // active account is required at click time, not when the view is created.
                ApprovalMode.APP_TERMS_AND_APPROVAL, ApprovalMode.APPROVAL -> {
                    // Set mandates
                    mandatesViewModel.setMandates(
                        AccountModule.requireActiveAccount(),
                        *mandatesViewModel.addressIds
                    )

                    // Navigate to loading screen
                    findNavController().navigate(
                        ConditionsFragmentDirections.actionConditionsFragmentToLoadingFragment()
                    )
                }

                // The result Intent carries the mode as its enum name string, so the caller has to
                // map that name back to ApprovalMode.
                ApprovalMode.APP_TERMS -> {
                    // Close the activity, returning the approval mode and the address ids
                    activity?.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtras(
                            bundleOf(
                                "mode" to mandatesViewModel.mode.name,
                                "addressIds" to mandatesViewModel.addressIds
                            )
                        )
                    )
                    // Finishing right after setResult hands that result to the caller; with a null
                    // activity both safe calls do nothing.
                    activity?.finish()
                }

                else -> {}
            }
        }
    }
}
