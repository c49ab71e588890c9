/*
 * Shows a landing screen that binds itself as the layout's ProspectLandingUI. Login navigates
 * within the nav graph, and register opens a smart-meter requirements dialog. Confirming that
 * dialog starts ProspectRegistrationActivity for a result, and a RESULT_OK from it becomes the
 * host activity's result before that activity finishes. The dialog is looked up by its tag, so its
 * listener is bound right after it is shown and again once the activity is created, which also
 * covers a dialog restored along with this fragment.
 */
package nl.galsato.login.prospect

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import nl.galsato.login.databinding.FragmentProspectLandingBinding
import nl.galsato.login.prospect.registration.ProspectRegistrationActivity
import nl.galsato.login.prospect.registration.SmartMeterRequiredDialogFragment
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.extensions.setupToolbarToNavigateBack
import nl.galsato.shared.ui.AbstractDataBindingFragment

class ProspectLandingFragment : AbstractDataBindingFragment<AbstractApp, FragmentProspectLandingBinding>(), ProspectLandingUI {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ui = this@ProspectLandingFragment
        setupToolbarToNavigateBack(binding.toolbarInclude.toolbar)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindDialogListeners()
    }

    override fun onLoginClicked(view: View) {
        findNavController().navigate(
                ProspectLandingFragmentDirections.landingToProspectLogin()
        )
    }

    override fun onRegisterClicked(view: View) {
        // showNow commits at once, so the tag lookup in bindDialogListeners already finds this
        // dialog.
        SmartMeterRequiredDialogFragment().showNow(childFragmentManager, TAG_REQUIREMENTS)
        bindDialogListeners()
    }

    private fun bindDialogListeners() {
        val dialogFragment = childFragmentManager.findFragmentByTag(TAG_REQUIREMENTS) as SmartMeterRequiredDialogFragment?
        if (dialogFragment != null) {
            // Only the positive button starts registration, and other buttons do nothing here.
            dialogFragment.setOnClickListener { _, request ->
                if (request == DialogInterface.BUTTON_POSITIVE) {
                    startActivityForResult(
                            Intent(requireContext(), ProspectRegistrationActivity::class.java),
                            RQ_REGISTER
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other results, cancellation included, leave this screen open so the user can choose
        // again.
        if (requestCode == RQ_REGISTER && resultCode == Activity.RESULT_OK) {
            requireActivity().setResult(resultCode, data)
            requireActivity().finish()
        }
    }

    companion object {
        const val RQ_REGISTER = 1337
        const val TAG_REQUIREMENTS = "smartMeter"
    }

}
