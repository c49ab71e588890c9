/*
 * Shows the terms screen with the signed-in user's full name and opens the full terms text. On
 * acceptance it stores a preference flag and finishes its activity with RESULT_OK.
 */
package nl.galsato.terms

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import nl.galsato.databinding.FragmentTermsBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.ui.AbstractDataBindingFragment

class AppTermsFragment : AbstractDataBindingFragment<AbstractApp, FragmentTermsBinding>(), TermsUI {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this fragment to the layout as its TermsUI handler. The name below follows the
        // live user data for the view's lifetime, and an absent user gives an empty string.
        binding.ui = this
        UserDataRepository.userLiveData.observe(viewLifecycleOwner) { user ->
            binding.fullname = user?.fullName.orEmpty()
        }
    }

    override fun onTermsClicked(v: View) {
        findNavController().navigate(AppTermsFragmentDirections.actionTermsToText())
    }

    override fun onMainClicked(v: View) {
        // apply writes the flag asynchronously, so finishing right after does not wait on disk.
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putBoolean("terms_accepted", true).apply()
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }


}
