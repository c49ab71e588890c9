/*
 * Shows the photo that was just taken and lets the user discard and retake it, take another, or go
 * on to the details screen. The image URI comes from the navigation arguments on first creation
 * and from the saved state after recreation. Retaking goes through a chain: takePicture checks the
 * camera permission and, if needed, asks through the permission launcher, whose result arrives in
 * onActivityResult. From there startCameraIntent opens the camera into a new file, and the
 * pictureRequest callback stores the returned URI and reloads the image. Attachments live in a
 * view model scoped to the activity, so the details screen sees the same list.
 */
package nl.galsato.boetevergoeding.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import nl.galsato.boetevergoeding.FineReduxModule
import nl.galsato.boetevergoeding.R
import nl.galsato.boetevergoeding.databinding.FragmentCheckPhotoBinding
import nl.galsato.boetevergoeding.ui.viewmodels.DetailsViewModel
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.AttachmentHelper
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.ui.AbstractDataBindingFragment

/**
 * Acts as the callback for the camera permission launcher, which is registered with this.
 */
class PhotoCheckFragment : AbstractDataBindingFragment<AbstractApp, FragmentCheckPhotoBinding>(), PhotoCheckUI,
    ActivityResultCallback<Boolean> {

    /**
     * The image being shown; it may be null, and Glide then loads nothing into the view.
     */
    private var uri: Uri? = null

    private val viewModel: DetailsViewModel by viewModels(ownerProducer = { requireActivity() })
    private val args: PhotoCheckFragmentArgs by navArgs()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started.
     */
    private val pictureRequest: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The URI is replaced with what the view model returns for the result, on cancel as
            // well as on success.
            uri = viewModel.handlePictureResult(it)
            if (it.resultCode == Activity.RESULT_OK) {
                loadImage()
            } else {
                // A cancelled or failed capture leaves this screen.
                findNavController().popBackStack()
            }
        }

    private val cameraPermissionRequest: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), this)

    /**
     * Receives the permission result; a denial only shows a message and the camera is not opened.
     */
    override fun onActivityResult(result: Boolean) {
        if (result) {
            startCameraIntent()
        } else {
            Toast.makeText(
                requireContext(),
                "Je hebt geen toegang tot de camera gegeven.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Also set in onResume, so the tint comes back after returning from the camera or another
        // screen.
        activity?.window?.statusBarColor = ResourcesCompat.getColor(resources, R.color.aqua, activity?.theme)
        binding.toolbar.setNavigationOnClickListener {
            done(binding.toolbar)
        }
        // A non-null bundle means recreation, so the URI saved under "uri" in onSaveInstanceState
        // wins over the original argument.
        uri = when (savedInstanceState) {
            null -> args.uri
            else -> savedInstanceState.getParcelable("uri")
        }
        // Lets the layout call discard, add and done on button clicks.
        binding.ui = this
        loadImage()
        // Hide the "another photo" button once the attachment limit is reached
        viewModel.attachments.observe(viewLifecycleOwner, Observer { it ->
            when {
                // With a limit of 5, five attachments hide the button; invisible keeps its space
                // in the layout.
                it.size >= FineReduxModule.ATTACHMENTS_LIMIT -> binding.btnAnother.invisible()
                else -> binding.btnAnother.visible()
            }
        })
    }

    private fun loadImage() {
        Glide.with(requireContext()).load(uri).fitCenter().into(binding.image)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.statusBarColor = ResourcesCompat.getColor(resources, R.color.aqua, activity?.theme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("uri", uri)
    }

    override fun discard(v: View) {
        // With no current URI nothing is removed, but a new photo is still taken.
        uri?.let {
            viewModel.removeAttachment(it)
        }
        takePicture()
    }

    override fun add(v: View) {
        takePicture()
    }

    override fun done(v: View) {
        findNavController().let {
            // The graph that hosts this screen decides which action leads back to details.
            when (it.graph.id) {
                R.id.fine_redux_prepared_form -> it.navigate(PhotoCheckFragmentDirections.photoCheckToDetailsFromPrepared())
                else -> it.navigate(PhotoCheckFragmentDirections.photoCheckToDetails())
            }
        }
    }

    private fun takePicture() {
        if (requireContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCameraIntent()
        } else {
            // The explanation is shown only when the system asks for a rationale; the request is
            // launched either way.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Toast.makeText(
                    requireContext(),
                    "Voor het maken van een foto is toegang tot de camera nodig.",
                    Toast.LENGTH_LONG
                ).show()
            }
            cameraPermissionRequest.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startCameraIntent() {
        val file = viewModel.createImageFile()
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        val uri: Uri = FileProvider.getUriForFile(
            requireContext(),
            "nl.galsato.engieapp.redux.files",
            file
        )
        AttachmentHelper.takePicture(requireContext(), uri, pictureRequest)
    }

}
