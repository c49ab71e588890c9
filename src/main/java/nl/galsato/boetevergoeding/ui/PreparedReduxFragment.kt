/*
 * Shows a screen for a form that was prepared earlier, where the user either continues with it or
 * starts over. Both buttons first change the activity-scoped DetailsViewModel and then navigate,
 * to the details screen or the amount screen. The toolbar's back arrow finishes the host activity.
 * An info action that is always shown asks the host FineReduxActivity to show the conditions,
 * through the reference kept between onAttach and onDetach.
 */
package nl.galsato.boetevergoeding.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import nl.galsato.boetevergoeding.databinding.FragmentPreparedFormBinding
import nl.galsato.boetevergoeding.databinding.MenuItemInfoBinding
import nl.galsato.boetevergoeding.ui.viewmodels.DetailsViewModel

class PreparedReduxFragment: Fragment() {

    private lateinit var binding: FragmentPreparedFormBinding
    /**
     * Set only when the host is a FineReduxActivity and cleared in onDetach, so the fragment never
     * keeps a detached activity; while null, tapping info does nothing.
     */
    private var reduxActivity: FineReduxActivity? = null

    /**
     * Scoped to the activity, so the screens reached from here share this same DetailsViewModel
     * instance.
     */
    private val viewModel by viewModels<DetailsViewModel>({ requireActivity() })

    // region init
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FineReduxActivity)
            reduxActivity = context
    }

    override fun onDetach() {
        super.onDetach()
        reduxActivity = null
    }
    // endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPreparedFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        binding.toolbar.menu.add("Spelregels").also { menuItem ->
            menuItem.actionView = MenuItemInfoBinding.inflate(LayoutInflater.from(requireContext())).root
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            // The listener goes on the custom action view itself rather than on the menu item.
            menuItem.actionView?.setOnClickListener { reduxActivity?.showConditions() }
        }

        binding.btnPrimary.setOnClickListener {
            // Restored before navigating, so the form state is already in place when the details
            // screen opens.
            viewModel.restore()
            findNavController().navigate(
                PreparedReduxFragmentDirections.actionPreparedToDetails()
            )
        }

        binding.btnSecondary.setOnClickListener {
            // Cleared before moving to the amount screen, so the new form starts without the
            // prepared data.
            viewModel.discard()
            findNavController().navigate(
                PreparedReduxFragmentDirections.actionPreparedToAmount()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar is transparent again when the user comes back to
        // this screen.
        activity?.window?.let {window ->
            window.statusBarColor = Color.TRANSPARENT
        }
    }
}
