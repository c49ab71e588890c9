/*
 * Watches the activity-scoped view model's call result and uses it to end the mandate flow. On
 * success it returns the stored mode and address ids as an OK result and closes the activity. On
 * error it shows a long toast and pops back to the previous navigation destination. A null or any
 * other status does nothing.
 */
package nl.galsato.mandates

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import nl.galsato.mandates.databinding.FragmentLoadingBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.extensions.goFullscreen
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.AbstractDataBindingFragment

class LoadingFragment : AbstractDataBindingFragment<AbstractApp, FragmentLoadingBinding>() {
    /**
     * Scoped to the activity, so this is the same instance that MandateActivity.setup filled with
     * mode and address ids.
     */
    private val mandatesViewModel: MandatesViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().window.statusBarColor = Color.TRANSPARENT
        binding.root.goFullscreen()

        // Tying the observer to viewLifecycleOwner stops handleCall from running after this
        // fragment's view is destroyed.
        mandatesViewModel.call.observe(viewLifecycleOwner) { resource ->
            handleCall(resource)
        }
    }

    private fun handleCall(resource: Resource?) {
        when (resource?.status) {
            ResourceStatus.SUCCESS -> requireActivity().run {
                // Replaces the RESULT_CANCELED preset from setup with RESULT_OK, using the same
                // two extra keys.
                setResult(
                        Activity.RESULT_OK,
                        Intent().putExtras(
                                bundleOf(
                                        MandateActivity.KEY_MODE to mandatesViewModel.mode.name,
                                        MandateActivity.KEY_ADDRESS_IDS to mandatesViewModel.addressIds
                                )
                        )
                )
                finish()
            }
            ResourceStatus.ERROR -> {
                Toast.makeText(requireContext(), "Er is iets fout gegaan. Probeer het later nog eens.", Toast.LENGTH_LONG).show()
                // Leaves the loading screen so the user returns to the previous step.
                findNavController().popBackStack()
            }
            else -> {}
        }
    }
}
