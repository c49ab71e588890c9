/*
 * Runs the mandates landing screen. It binds itself as the layout's `ui`, along with a greeting
 * and the approval mode read from the activity-scoped `MandatesViewModel`. Each handler then
 * either navigates within the graph or finishes the host activity. `onAgree` submits mandates
 * through the view model and moves to the loading screen, while `onContinue` records app terms
 * acceptance and returns the mode and address ids as the activity result.
 */
package nl.galsato.mandates

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import nl.galsato.mandates.databinding.FragmentLandingBinding
import nl.galsato.mandates.enums.ApprovalMode
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.goFullscreen
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.AbstractDataBindingFragment

/**
 * A simple [Fragment] subclass.
 */
class LandingFragment : AbstractDataBindingFragment<AbstractApp, FragmentLandingBinding>(), LandingUI
{
    // Activity scope lets the view model, including its `call` state, outlive this fragment while
    // navigating to other screens in the same activity.
    private val mandatesViewModel: MandatesViewModel by viewModels({ requireActivity() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // A transparent status bar paired with `goFullscreen` lets the layout draw behind it.
        requireActivity().window.statusBarColor = Color.TRANSPARENT

        val layout = binding.root
        layout.goFullscreen()

        binding.ui = this
        binding.greeting = mandatesViewModel.greeting()
        binding.mode = mandatesViewModel.mode

        binding.toolbarInclude.toolbar.setNavigationOnClickListener {

            activity?.finish()

        }

        val user = AccountModule.requireUserType(AccountModule.requireActiveAccount())

        // Prospects keep `btn3` only in APP_TERMS mode and lose it in every other mode; other user
        // types always keep it.
        if (user == UserType.PROSPECT && mandatesViewModel.mode != ApprovalMode.APP_TERMS)
        {
            binding.btn3.gone()
        }
    }

    override fun onConditions(v: View)
    {
        findNavController().navigate(LandingFragmentDirections.actionLandingFragmentToConditionsFragment())
    }

    override fun onAgree(v: View)
    {
        // Only (re)submit when there is no call yet or the previous one failed
        if (mandatesViewModel.call.value != null && mandatesViewModel.call.value?.status != ResourceStatus.ERROR)
            // With a null call or ERROR status the code goes on; any other status, such as one
            // still in progress, makes this tap a no-op.
            return

        val account = AccountModule.requireActiveAccount()

        val addressIds = mandatesViewModel.addressIds
        mandatesViewModel.setMandates(account, *addressIds)

        // In this mode agreeing to mandates also counts as accepting the app terms.
        if (mandatesViewModel.mode == ApprovalMode.APP_TERMS_AND_APPROVAL)
        {
            mandatesViewModel.markAppTermsAccepted()
        }

        // The call's outcome is not checked before navigating.
        findNavController().navigate(LandingFragmentDirections.actionLandingFragmentToLoadingFragment())
    }

    override fun onContinue(v: View)
    {
        mandatesViewModel.markAppTermsAccepted()

        // The mode goes out as its enum name string under "mode", next to "addressIds".
        activity?.setResult(Activity.RESULT_OK, Intent().putExtras(
                bundleOf("mode" to mandatesViewModel.mode.name, "addressIds" to mandatesViewModel.addressIds)
        ))

        activity?.finish()
    }

    override fun onAgreeWithoutMandate(v: View)
    {
        findNavController().navigate(LandingFragmentDirections.actionLandingFragmentToConditionsWithoutMandateFragment())
    }
}
