/*
 * Screen where the user enters and repeats a new password. It binds itself and
 * CreatePasswordViewModel to the layout, hands the current password from the navigation arguments
 * to the view model, and observes two streams. Local validation from hasError and server outcomes
 * from callStatus end in one of three results: error text on the password field, navigation back
 * with a message, or a finished activity.
 */
package nl.galsato.selfservice.changepassword

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentCreatePasswordBinding
import nl.galsato.shared.ui.AbstractDataBindingFragment

class CreatePasswordFragment :
    AbstractDataBindingFragment<App, FragmentCreatePasswordBinding>(),
    CreatePasswordUI {

    private val viewModel: CreatePasswordViewModel by viewModels()
    private val args: CreatePasswordFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.ui = this
        binding.viewModel = viewModel
        // This must be set before the user types, because validation rejects a new password equal
        // to it.
        viewModel.currentPassword = args.currentPassword

        viewModel.hasError.observe(viewLifecycleOwner) {
            handleError(it)
        }

        viewModel.callStatus.observe(viewLifecycleOwner) {
            handleStatus(it)
        }

        //back close button
        binding.toolbar.setupWithNavController(findNavController())
    }

    private fun handleError(resId: Int?) {
        // A null id clears the error text. Local and server errors share this one field, so
        // whichever is written last is the one shown.
        binding.layoutPassword.error = if (resId == null) null else getString(resId)
    }

    private fun handleStatus(it: CreatePasswordViewModel.CreatePasswordState) {
        when (it) {
            is CreatePasswordViewModel.CreatePasswordState.Loading -> {
                binding.busy.visibility = View.VISIBLE
                // The button stays hidden while the request runs, so no second save can be tapped
                // until a result state brings it back.
                binding.btn.visibility = View.GONE
            }
            is CreatePasswordViewModel.CreatePasswordState.Success -> {
                handleSuccess()
            }
            is CreatePasswordViewModel.CreatePasswordState.ValidationWrongCurrentPassword -> {
                handleValidationCurrentPasswordIsWrong(it.error)
            }
            is CreatePasswordViewModel.CreatePasswordState.ValidationErrors -> {
                handleValidationErrors(it.errors)
            }
            is CreatePasswordViewModel.CreatePasswordState.Idle -> {
                // nothing
            }
        }
    }

    private fun handleValidationCurrentPasswordIsWrong(error: String){
        binding.busy.visibility = View.GONE
        binding.btn.visibility = View.VISIBLE
        // The server's message about the current password is passed back through the
        // createToChange direction.
        findNavController().navigate(
            CreatePasswordFragmentDirections.createToChange(error)
        )
    }

    private fun handleValidationErrors(error: List<String>) {
        binding.busy.visibility = View.GONE
        binding.btn.visibility = View.VISIBLE
        // Server messages are joined with spaces, so ["Too short", "No digit"] becomes "Too short
        // No digit", and an empty list gives an empty string.
        binding.layoutPassword.error = error.joinToString(" ")
    }

    private fun handleSuccess() {
        binding.busy.visibility = View.GONE
        binding.btn.visibility = View.VISIBLE

        Toast.makeText(
            requireContext(),
            getString(R.string.change_password_successful),
            Toast.LENGTH_LONG
        ).show()

        val activity = requireActivity()
        // This reports success to whatever started the hosting activity, then closes it.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onSave(v: View) {
        viewModel.updatePassword()
    }
}
