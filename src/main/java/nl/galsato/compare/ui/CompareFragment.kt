/*
 * Hosts the compare screen and swaps its usage, households and solar-panel child fragments inside
 * the graphFragment container. The shared CompareModule.mode LiveData drives the switch.
 * handleAddress seeds it with the starting mode on a fresh start, then observes it, and each
 * distinct mode hides the visible tagged child and shows or adds the one for that mode. The solar
 * pre-check can force SOLARPANELS once per electricity meter, and a toolbar action, shown only to
 * consumer users, opens a bottom sheet to pick the mode.
 */
package nl.galsato.compare.ui

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.App
import nl.galsato.R
import nl.galsato.compare.CompareMode
import nl.galsato.compare.CompareModule
import nl.galsato.compare.households.ui.CompareHouseHoldsFragment
import nl.galsato.compare.solar.ui.CompareSolarPanelsFragment
import nl.galsato.compare.ui.sheets.CompareModeSheetFragment
import nl.galsato.compare.ui.viewmodels.CompareViewModel
import nl.galsato.databinding.FragmentCompareBinding
import nl.galsato.databinding.MenuItemCompareModeBinding
import nl.galsato.shared.BottomSheetFragmentActivity
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.extensions.goFullscreen
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.repositories.SolarPotentialRepository
import nl.galsato.shared.ui.AbstractDataBindingFragment

@AndroidEntryPoint
class CompareFragment : Hilt_CompareFragment<App, FragmentCompareBinding>() {

    /**
     * newInstance always stores the "addressId" key, possibly as null, so a null here falls back
     * to the app's active address; the !! throws if that is also unset.
     */
    private val addressId get() = requireArguments().getString("addressId") ?: (app as App).activeAddressId.value!!
    private val startingEan get() = requireArguments().getString("startingEan")
    /**
     * A missing or null argument yields USAGE.
     */
    private val startingMode get() = arguments?.getSerializable("startingMode") as CompareMode? ?: CompareMode.USAGE

    private val viewModel by viewModels<CompareViewModel>(ownerProducer = { requireActivity() })


    /**
     * Stays true from a non-restored onViewCreated until the first handleAddress, so the starting
     * mode is pushed into CompareModule only once and a restored screen keeps the current shared
     * mode.
     */
    private var freshStart: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        freshStart = savedInstanceState == null
        if (freshStart) {
            setStartingModeBackground(startingMode)
        }

        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
        }

        binding.graphFragment.goFullscreen()
    }

    /**
     * USAGE and OTHERS share the green gradient; only SOLARPANELS uses its own.
     */
    private fun setStartingModeBackground(startingMode: CompareMode) {
        val background = when (startingMode) {
            CompareMode.USAGE,
            CompareMode.OTHERS -> ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_gradient)
            CompareMode.SOLARPANELS -> ContextCompat.getDrawable(requireContext(), R.drawable.bg_solarpanels_gradient)
        }

        with(binding.graphFragment) {
            this.background = background
        }
    }


    override fun handleUser(user: User) {
        super.handleUser(user)

        // Does nothing while createModeMenuItem has not yet run, because menuItemMode is still
        // null.
        menuItemMode?.isVisible = user.isConsumer
    }

    private lateinit var menuItemBinding: MenuItemCompareModeBinding
    private var menuItemMode: MenuItem? = null

    fun createModeMenuItem(toolbar: Toolbar) {
        menuItemBinding = MenuItemCompareModeBinding.inflate(layoutInflater, toolbar, false)
        // Added in group 0 with order 10; its custom action view replaces the title as the visible
        // content.
        menuItemMode = toolbar.menu.add(0, R.id.menu_other, 10, "Wissel")
        menuItemMode?.apply {
            actionView = menuItemBinding.root
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menuItemBinding.btnMode.setOnClickListener { _ ->
                showCompareModeSheet()
            }
        }

    }


    /**
     * The sheet is opened with the current shared mode preselected, or USAGE when none is set yet.
     */
    private fun showCompareModeSheet() {
        startActivity(
            BottomSheetFragmentActivity.getStartIntent(
                requireContext(),
                CompareModeSheetFragment.getInstance(CompareModule.mode.value ?: CompareMode.USAGE),
                peakHeightDP = 216
            )
        )
    }


    fun handleCompareMode(mode: CompareMode) {
        binding.loading.gone()

        childFragmentManager.run {
            // Only children with a tag count, and the first visible one is the one hidden.
            fragments.firstOrNull { it.tag != null && it.isVisible }.let { visibleFragment ->
                beginTransaction().apply {
                    visibleFragment?.let {
                        hide(visibleFragment)
                    }

                    // Reusing the tagged instance keeps its state. For example, going USAGE to
                    // OTHERS the first time hides "self" and adds "other"; going back hides
                    // "other" and shows the existing "self".
                    if (findFragmentByTag(mode.getFragmentTag()) != null) {
                        show(getFragment(mode))
                    } else {
                        add(R.id.graphFragment, getFragment(mode), mode.getFragmentTag())
                    }
                }.commit()
            }
        }


    }

    private fun CompareMode.getFragmentTag(): String = when (this) {
        CompareMode.USAGE -> "self"
        CompareMode.OTHERS -> "other"
        CompareMode.SOLARPANELS -> "solar"
    }

    /**
     * Returns the existing child for the mode's tag, and builds a new one only when none exists.
     */
    private fun getFragment(compareMode: CompareMode) = childFragmentManager.findFragmentByTag(
        compareMode.getFragmentTag()
    ) ?: when (compareMode) {
        CompareMode.USAGE -> CompareSelfFragment.getInstance(addressId, startingEan = startingEan)
        CompareMode.OTHERS -> CompareHouseHoldsFragment()
        // Requires viewModel.ean, which handleAddress sets only when the address has an
        // electricity meter.
        CompareMode.SOLARPANELS -> CompareSolarPanelsFragment.newInstance(ean = viewModel.ean!!)
    }


    override fun handleAddress(address: AddressWithMeteringPoints?) {
        if (address != null) {
            // An address without an electricity meter leaves any previous ean in place.
            address.electricityMeter?.let { viewModel.ean = it.ean }

            viewModel.canShowSolarPreCheck(
                requireAccount().asGALSATOAccount(),
                address.address.id,
                requireUser()
            ).observe(viewLifecycleOwner) {
                handleSolarPreCheck(it)
            }


        }

        if (freshStart) {
            // The mode is set before observing, so the observer's first value is the starting
            // mode.
            CompareModule.mode.value = startingMode
            freshStart = false
        }

        // distinctUntilChanged stops a repeated value from running another hide/show transaction.
        CompareModule.mode.distinctUntilChanged().observe(viewLifecycleOwner) {
            handleCompareMode(it)
        }
    }

    fun handleSolarPreCheck(canShowFirstSolarPanelFlow: Boolean) {
        viewModel.ean?.let {
            // The flag is stored per ean in account preferences and defaults to false.
            val firstShown = AccountPreferences.getBoolean(requireAccount(), SolarPotentialRepository.getKeyForFirstShown(it), false)
            // When the check allows it and the flag is unset, the mode switches to solar and the
            // flag is set, so later checks for this ean no longer force the switch.
            if (canShowFirstSolarPanelFlow && !firstShown) {
                CompareModule.mode.value = CompareMode.SOLARPANELS
                AccountPreferences.putBoolean(requireAccount(), SolarPotentialRepository.getKeyForFirstShown(it), true)
            }
        }
    }

    companion object {
        fun newInstance(
            addressId: String? = null,
            mode: CompareMode = CompareMode.USAGE,
            startingEan: String? = null
        ) = CompareFragment().apply {
            // Keys match those read by the addressId, startingMode and startingEan getters.
            arguments = bundleOf(
                "addressId" to addressId,
                "startingMode" to mode,
                "startingEan" to startingEan
            )
        }
    }
}
