/*
 * Shows the conditions screen with its toolbar bound to the fragment's nav controller. The title
 * and up button then follow the current destination. The status bar is kept transparent whenever
 * the screen resumes.
 */
package nl.galsato.boetevergoeding.ui

import android.graphics.Color
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController

import nl.galsato.boetevergoeding.databinding.FragmentFineReduxConditionsBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.ui.AbstractDataBindingFragment

class FineReduxConditionsFragment : AbstractDataBindingFragment<AbstractApp, FragmentFineReduxConditionsBinding>() {
    override fun onActivityCreated() {
        super.onActivityCreated()

        // Runs after the base class has created the binding, so the toolbar is available here.
        binding.toolbar.setupWithNavController(findNavController())
    }

    override fun onResume() {
        super.onResume()
        // Repeats on every resume, so the transparent bar comes back when this screen returns to
        // the front.
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }
}
