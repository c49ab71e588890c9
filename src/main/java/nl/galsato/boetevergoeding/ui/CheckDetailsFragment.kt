/*
 * Runs the screen where the user reviews contact details and attachments and then sends the form,
 * using a DetailsViewModel shared with the host activity. User actions start other screens through
 * Activity Result launchers, and their results are handed to the view model. The fragment observes
 * the view model's attachments, which fill the horizontal list, and its allGood value, which
 * enables the send button. All launchers are registered during construction or onCreate, before
 * the fragment starts, and the cost dialog's listener is attached again after the fragment is
 * recreated.
 */
package nl.galsato.boetevergoeding.ui

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.content.getSystemService
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import nl.galsato.boetevergoeding.R
import nl.galsato.boetevergoeding.databinding.FragmentCheckDetailsBinding
import nl.galsato.boetevergoeding.ui.viewmodels.DetailsViewModel
import nl.galsato.compose.profile.presentation.email.EditEmailFragment
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.AttachmentHelper
import nl.galsato.shared.BottomSheetFragmentActivity
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.decorations.SpacingItemDecorator
import nl.galsato.shared.extensions.toDip
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.shared.ui.SimpleAlertDialog
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.ui.attachments.AttachmentsAdapter
import nl.galsato.shared.ui.attachments.sheet.AttachmentBottomSheetFragment
import nl.galsato.shared.ui.attachments.viewholder.AttachmentClickListener
import nl.galsato.shared.ui.fragments.EditPhoneFragment

/**
 * The binding's ui variable is set to this instance, so layout bindings can call its
 * CheckDetailsUI methods such as send and changeEmail.
 */
class CheckDetailsFragment : AbstractDataBindingFragment<AbstractApp, FragmentCheckDetailsBinding>(),
    AttachmentClickListener, CheckDetailsUI {

    /**
     * Scoped to the activity through ownerProducer, so the state survives recreation of this
     * fragment and its view, and other fragments in the same activity see the same state.
     */
    private val viewModel by viewModels<DetailsViewModel>(ownerProducer = { requireActivity() })
    /**
     * Registered in a property initializer, which runs during construction, before the fragment is
     * created, as the Activity Result API requires. Picker and camera results go to
     * handleAttachmentResult.
     */
    private val attachmentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::handleAttachmentResult
    )

    /**
     * Receives the same cap of 10. Its attachmentCount is read later to count the free slots and
     * to decide whether video is offered.
     */
    private val adapter = AttachmentsAdapter(this, MAX_ATTACHMENT_COUNT)

    // Result code 1 opens the returned intent, 2 removes the attachment
    private val clickCallback = ActivityResultCallback<ActivityResult> {
        when(it.resultCode) {
            1 -> {
                // If result code 1 arrives without an intent, the non-null assertion throws a
                // NullPointerException.
                startActivity(it.data!!)
            }
            2 -> {
                // Both the intent and its data uri must be present, or this line throws.
                viewModel.removeAttachment(it.data!!.data!!)
            }
        }
    }
    private val clickLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        clickCallback
    )

    /**
     * Assigned in onCreate. Using it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var changeEmailLauncher: ActivityResultLauncher<Intent>

    private lateinit var changePhoneLauncher: ActivityResultLauncher<Intent>

    private lateinit var changeMobileLauncher: ActivityResultLauncher<Intent>

    /**
     * Set only while the fragment is attached to a FineReduxActivity. When it is null, showTerms
     * does nothing.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each edit screen's result goes straight to the view model's matching handler.
        changeEmailLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            viewModel::handleEmailChange
        )

        changePhoneLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            viewModel::handlePhoneChange
        )

        changeMobileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            viewModel::handleMobileChange
        )

        // When the activity is recreated, the fragment manager restores the cost dialog, but not
        // its click listener, so the listener is attached again here. If another fragment type
        // uses this tag, the cast throws ClassCastException.
        childFragmentManager.findFragmentByTag("dialogCost")?.let {
            val dialog = it as SimpleAlertDialog
            dialog.listener = costDialogListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ui = this
        binding.viewModel = viewModel

        // Runs only on the first creation. After a restore, the activity-scoped view model still
        // holds the user's edits, and calling this again would overwrite them.
        if (savedInstanceState == null) {
            viewModel.setInitialData(AccountModule.requireActiveAccount())
        }

        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The 16 dp spacing is converted to pixels with the current display metrics.
        binding.recycler.addItemDecoration(SpacingItemDecorator(16.toDip(resources.displayMetrics), 0))

        binding.toolbar.setNavigationOnClickListener {
            // When this fragment belongs to the fine_redux_prepared_form graph, the toolbar's back
            // action closes the whole activity instead of popping the back stack.
            if (findNavController().graph.id == R.id.fine_redux_prepared_form) {
                activity?.finish()
            } else {
                findNavController().popBackStack()
            }
        }

        viewModel.attachments.observe(viewLifecycleOwner) {
            adapter.setAttachments(it)
        }

        // Each Boolean that allGood emits enables or disables the send button.
        viewModel.allGood.observe(viewLifecycleOwner, binding.btnSend::setEnabled)
    }

    override fun onResume() {
        super.onResume()

        // Applied on every resume, not once, so the aqua status bar comes back when the user
        // returns to this screen.
        requireActivity().window.statusBarColor = ResourcesCompat.getColor(resources, R.color.aqua, activity?.theme)
    }

    override fun addAttachment() {
        // If camera permission is granted, the user can capture or pick. Otherwise permission is
        // requested, and startAttachmentIntent receives the outcome. A refusal leaves only the
        // picker.
        val permCheck = requireContext().checkSelfPermission(Manifest.permission.CAMERA)

        if (permCheck == PackageManager.PERMISSION_GRANTED) {
            startAttachmentIntent(true)
        } else {
            cameraPermissionRequest.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Declared after its use in addAttachment, but initialized at construction like the other
     * properties, so it is ready in time.
     */
    private val cameraPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission(),
        this::handleCameraPermissionRequest)

    private fun startAttachmentIntent(hasCameraPermission: Boolean) {
        if (hasCameraPermission) {
            // If the image file cannot be created, file is null and nothing is launched. The user
            // gets no message.
            val file = try {
                viewModel.createImageFile()
            } catch (e: IOException) {
                null
            }

            if (file != null) {
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    "nl.galsato.engieapp.redux.files",
                    file
                )

                // Video is offered only while there are fewer than 9 attachments. For example,
                // with 9 attachments enableVideo is false.
                val enableVideo = adapter.attachmentCount < 9

                AttachmentHelper.pickOrCapture(requireContext(), uri, attachmentLauncher, enableVideo)
            }
        } else {
            AttachmentHelper.startPicker(attachmentLauncher, adapter.attachmentCount < 9)
        }
    }

    override fun onAttachmentClicked(uri: Uri) {
        // Opens the attachment sheet in a bottom-sheet activity with a 200 dp peek height. The
        // sheet's result code is handled by clickCallback.
        clickLauncher.launch(BottomSheetFragmentActivity.getStartIntent(
            requireContext(),
            AttachmentBottomSheetFragment.newInstance(uri),
            peakHeightDP = 200
        ))
    }

    override fun changeEmail(v: View) {
        val intent = EditEmailFragment.getStartIntent(
            requireContext(),
            false
        )

        // Passes the current email, or an empty string if none is set.
        changeEmailLauncher.launch(
            EditEmailFragment.getStartIntent(
                requireContext(),
                false,
                viewModel.email.value ?: ""
            )
        )
    }

    override fun changePhone(v: View) {
        changePhoneLauncher.launch(
            SubActivity.getStartIntent(
                this,
                EditPhoneFragment.getInstance(
                    viewModel.phone.value,
                    getString(R.string.hint_redux_phone_nr_change)
                ),
                R.style.AppTheme_Solid_Light_Blue
            )
        )
    }

    override fun changeMobile(v: View) {
        changeMobileLauncher.launch(
            SubActivity.getStartIntent(
                this,
                EditPhoneFragment.getInstance(
                    viewModel.mobile.value,
                    getString(R.string.hint_redux_phone_nr_change)
                ),
                R.style.AppTheme_Solid_Light_Blue
            )
        )
    }

    override fun showTerms(v: View) {
        reduxActivity?.showConditions()
    }

    /**
     * The upload starts at once if the ConnectivityManager is unavailable or the network is not
     * metered. On a metered network, a dialog first warns that sending without WiFi may cost
     * money.
     */
    override fun send(v: View) {
        val cm = requireContext().getSystemService<ConnectivityManager>()
        if (cm?.isActiveNetworkMetered == true) {
            // The "dialogCost" tag is what onCreate uses to find this dialog after recreation.
            SimpleAlertDialog.create("Let op", "Je staat op het punt een formulier in te sturen " +
                    "zonder met WiFi verbonden te zijn. Dit kan tot kosten leiden.\n\nWeet je zeker dat je het " +
                    "formulier zonder WiFi wil versturen?", "Nu versturen", costDialogListener)
                .show(childFragmentManager, "dialogCost")
        } else {
            startUpload()
        }
    }

    /**
     * Only the positive button starts the upload. Any other button does nothing here.
     */
    private val costDialogListener = DialogInterface.OnClickListener { _, id ->
        if (id == DialogInterface.BUTTON_POSITIVE) {
            startUpload()
        }
    }

    private fun handleCameraPermissionRequest(result: Boolean) {
        startAttachmentIntent(result)
    }

    private fun startUpload() {
        viewModel.doUpload()

        // Navigates to the success screen right after calling doUpload. Nothing returned here
        // reports how the upload turned out.
        findNavController().navigate(CheckDetailsFragmentDirections.actionCheckDetailsFragmentToUploadResultFragmentSuccess())
    }

    private fun handleAttachmentResult(result: ActivityResult) {
        // A cancelled or otherwise non-OK result is ignored.
        if (result.resultCode != Activity.RESULT_OK)
            return
        // A result without an intent is a capture written to the supplied uri.
        if (result.data == null) {
            handleCaptureResult(result)
            return
        }
        // Check if multiple documents picked
        if (result.data?.clipData != null) {
            // Checked in this order: no intent means a capture, clipData means several picked
            // files, a data uri means one picked file, and an intent with neither also means a
            // capture.
            result.data?.clipData?.let {
                handleMultipleDocuments(it)
            }
        } // Check if single document picked
        else if (result.data?.data != null) {
            result.data?.data?.let {
                viewModel.handleAttachmentResult(it)
            }
        } else { // Handle document taken from capture
            handleCaptureResult(result)
        }
    }

    private fun handleMultipleDocuments(clipData : ClipData) {
        // Adds all or nothing. With 7 attachments, picking 4 exceeds the 3 free slots, so a toast
        // reports 3 remaining and none are added. Picking 3 adds all 3.
        if (clipData.itemCount > MAX_ATTACHMENT_COUNT - adapter.attachmentCount) {
            val remaining = MAX_ATTACHMENT_COUNT - adapter.attachmentCount
            Toast.makeText(requireContext(), "Je kunt maximaal nog $remaining bestanden toevoegen.", Toast.LENGTH_LONG).show()
        }
        else {
            for (i in 0 until clipData.itemCount) {
                viewModel.handleAttachmentResult(clipData.getItemAt(i).uri)
            }
        }
    }

    private fun handleCaptureResult(result: ActivityResult) {
        // The view model returns the captured picture's uri, or null. Only a non-null uri leads to
        // the photo check screen.
        val uri = viewModel.handlePictureResult(result)
        if (uri != null) {
            findNavController().navigate(CheckDetailsFragmentDirections.detailsToPhotoCheck(uri))
        }
    }

    companion object {
        /**
         * The same cap is given to the adapter and used to count free slots when several files are
         * picked.
         */
        private const val MAX_ATTACHMENT_COUNT = 10
    }
}
