/*
 * Lets the user pick one or more files, or go to the photo instructions instead. Each chosen URI
 * is stored in a view model scoped to the activity, and the fragment then moves on to the details
 * check. The picker result arrives through an activity result launcher: a multiple selection comes
 * as clip data, and a single pick comes as the intent's data URI. The toolbar gets an info action
 * that asks the hosting activity to show the conditions. Its navigation button finishes the
 * activity.
 */
package nl.galsato.boetevergoeding.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import nl.galsato.boetevergoeding.FineReduxModule
import nl.galsato.boetevergoeding.databinding.FragmentFineAmountBinding
import nl.galsato.boetevergoeding.databinding.MenuItemInfoBinding
import nl.galsato.boetevergoeding.ui.viewmodels.DetailsViewModel
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.AttachmentHelper
import nl.galsato.shared.ui.AbstractDataBindingFragment

/**
 * Fragment where the fine is added as attachments or a picture.
 */
internal class FineAmountFragment : AbstractDataBindingFragment<AbstractApp, FragmentFineAmountBinding>() {

    /**
     * Set only while attached to a FineReduxActivity and cleared on detach, so the info action
     * does nothing under any other host.
     */
    private var reduxActivity: FineReduxActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FineReduxActivity) {
            reduxActivity = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        reduxActivity = null
    }

    // Shared with the activity so the other steps see the same details
    private val viewModel by viewModels<DetailsViewModel>(ownerProducer = {
        requireActivity()
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAttachment.setOnClickListener {
            AttachmentHelper.startPicker(attachmentRequest, true)
        }

        binding.btnPicture.setOnClickListener {
            findNavController().navigate(FineAmountFragmentDirections.fineAmountToPhotoInstructions())
        }

        val conditionsItem = binding.toolbar.menu.add("Spelregels")
        conditionsItem.actionView = MenuItemInfoBinding.inflate(LayoutInflater.from(requireContext())).root
        conditionsItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        conditionsItem.actionView?.setOnClickListener {
            reduxActivity?.showConditions()
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires.
     */
    private val attachmentRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleAttachmentResult(it)
    }

    private fun handleAttachmentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.clipData?.let {
                // Going over the limit rejects the whole batch, so none of the items is stored and
                // the screen stays where it is.
                if (it.itemCount > FineReduxModule.ATTACHMENTS_LIMIT) {
                    Toast.makeText(requireContext(), "Je kunt maximaal 10 bestanden toevoegen.", Toast.LENGTH_LONG).show()
                    return
                }
                // Each selected item goes to the view model in selection order, followed by a
                // single navigation to the details screen. The early return keeps the single-URI
                // branch below from also running.
                for (position in 0 until it.itemCount) {
                    viewModel.handleAttachmentResult(it.getItemAt(position).uri)
                }
                findNavController().navigate(FineAmountFragmentDirections.actionFineAmountFragmentToCheckDetailsFragment())
                return
            }

            // Reached only when there is no clip data, as with a single selection.
            result.data?.data?.let {
                viewModel.handleAttachmentResult(it)
                findNavController().navigate(FineAmountFragmentDirections.actionFineAmountFragmentToCheckDetailsFragment())
            }
        }
    }

}
