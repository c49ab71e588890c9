/*
 * Displays an inflated layout with a toolbar that navigates back. The binding is created in
 * onCreateView. The window and toolbar are set up in onViewCreated, once the binding exists.
 */
package nl.galsato.boetevergoeding.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

import nl.galsato.boetevergoeding.databinding.FragmentNotEligableBinding
import nl.galsato.shared.extensions.setupToolbarToNavigateBack

class NotEligableFragment : Fragment() {

    private lateinit var binding: FragmentNotEligableBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentNotEligableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.statusBarColor = Color.TRANSPARENT
        // Lets the content draw behind the system bars; requireActivity cannot fail here because
        // the fragment is attached during onViewCreated.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        setupToolbarToNavigateBack(binding.toolbar)
    }
}
