/*
 * Shows the first step of the change-password flow, where the user enters the current password.
 * The password is held in an activity-scoped ChangePasswordViewModel that later steps share. Two
 * observers drive the screen: allGood enables the Next button, and hasError shows the navigation
 * argument's errorMessage on the password field. onNext stores the entered password as oldPassword
 * and passes it on to the create-password step.
 */
package nl.galsato.selfservice.changepassword

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import nl.galsato.R
import nl.galsato.databinding.FragmentChangePasswordBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.extensions.setupToolbarToNavigateBack
import nl.galsato.shared.ui.AbstractDataBindingFragment

class ChangePasswordFragment : AbstractDataBindingFragment<AbstractApp, FragmentChangePasswordBinding>(), ChangePasswordUI {

    /**
     * Scoped to the activity, so the same instance, including oldPassword, is kept while
     * navigating between fragments of the flow.
     */
    private val viewModel: ChangePasswordViewModel by viewModels({ requireActivity() })
    private val args: ChangePasswordFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ui = this
        binding.viewModel = viewModel

        viewModel.allGood.observe(viewLifecycleOwner, Observer {
            binding.buttonNext.isEnabled = it
        })

        viewModel.hasError.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.layoutPassword.error = args.errorMessage
            } else {
                binding.layoutPassword.error = null
            }
        })

        setupToolbarToNavigateBack(binding.toolbar)
        binding.toolbar.setNavigationIconTint(ContextCompat.getColor(requireContext(), R.color.aqua))

        // Re-emits the current password so that hasError and allGood are recomputed, for example
        // on returning here after oldPassword was set.
        viewModel.refresh()
    }

    override fun onNext(v: View) {
        // Once oldPassword is set, hasError is true while the field still equals it, e.g. both
        // "abc".
        viewModel.oldPassword = viewModel.password.value!!
        findNavController().navigate(ChangePasswordFragmentDirections.changePasswordToCreatePassword(viewModel.oldPassword))
    }

    override fun onForgotPassword(v: View) {
        findNavController().navigate(ChangePasswordFragmentDirections.changePasswordToForgotPassword())
    }

}
