/*
 * Runs the photo instructions screen and starts the camera from it. The layout's button calls
 * takePictures through the binding. That method checks the camera permission and, if needed, asks
 * for it, with this fragment receiving the answer. Once the permission is granted,
 * startCameraIntent gets an image file from the activity-scoped DetailsViewModel, turns it into a
 * FileProvider content URI and launches the camera. The camera result goes back to the view model,
 * and a non-null value leads to the photo check screen. The toolbar's back icon pops the stack,
 * and an info action opens the conditions screen.
 */
package nl.galsato.boetevergoeding.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import java.io.File
import java.io.IOException
import nl.galsato.boetevergoeding.FineReduxStartDirections
import nl.galsato.boetevergoeding.databinding.MenuItemInfoBinding
import nl.galsato.boetevergoeding.ui.viewmodels.DetailsViewModel
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.AttachmentHelper
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.boetevergoeding.databinding.FragmentPhotoInstructionsBinding

class PhotoTipsFragment : AbstractDataBindingFragment<AbstractApp, FragmentPhotoInstructionsBinding>(), PhotoTipsUI, ActivityResultCallback<Boolean> {
    /**
     * Owned by the activity, so this instance outlives the fragment's view and is shared with
     * other fragments that ask for DetailsViewModel with the same owner.
     */
    private val viewModel: DetailsViewModel by viewModels({ requireActivity() })

    private val pictureHandler = ActivityResultCallback<ActivityResult> { result ->
        val newItem = viewModel.handlePictureResult(result)
        // Only a non-null result from handlePictureResult navigates, passing it on as the "uri"
        // argument. A null result leaves the user on this screen.
        newItem?.let {
            findNavController().navigate(
                PhotoTipsFragmentDirections.photoTipToPhotoCheck(
                    it
                )
            )
        }
    }
    /**
     * Both launchers are registered in property initializers, so they exist before the fragment is
     * started, as the Activity Result API requires.
     */
    private val pictureRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), pictureHandler)
    /**
     * The fragment itself is the callback, so the granted or denied Boolean arrives in
     * onActivityResult below.
     */
    private val cameraPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's click binding reach takePictures on this fragment.
        binding.ui = this
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        val item =
            binding.toolbar.menu.add("Spelregels")
        val view = MenuItemInfoBinding.inflate(LayoutInflater.from(requireContext()))
        item.actionView = view.root
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // The listener goes on the action view because a custom action view takes the clicks, not
        // the menu item.
        item.actionView?.setOnClickListener {
            findNavController().navigate(FineReduxStartDirections.actionAnywhereToConditionsFragment())
        }
    }

    override fun onResume() {
        super.onResume()

        // Set again on each resume so that the status bar is transparent whenever this screen is
        // shown.
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    override fun takePictures(v: View) {
        if (requireContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCameraIntent()
        } else {
            // This is true only after an earlier denial that was not made permanent, so the
            // explanation toast appears just in that case. The request is launched either way.
            if (this.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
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
        var photoFile: File? = null
        try {
            // If this throws IOException, photoFile stays null, so no camera is launched and no
            // message is shown.
            photoFile = viewModel.createImageFile()
        } catch (e: IOException) {
            // Error occurred while creating the File
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            // The authority has to match a FileProvider declared in the manifest, or this call
            // throws.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "nl.galsato.engieapp.redux.files",
                photoFile
            )
            AttachmentHelper.takePicture(requireContext(), uri, pictureRequest)
        }
    }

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
}
