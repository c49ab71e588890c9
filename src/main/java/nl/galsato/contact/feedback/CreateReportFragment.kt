/*
 * Hosts a Compose report screen inside a fragment that SubActivity shows, receiving a feedback
 * mode and an optional form through fragment arguments. Each screen action is routed either to
 * CreateReportViewModel (description edits, image add and remove, sending, error reset) or to
 * Android navigation (photo picker, attachment viewer, profile screen, closing). Picked images go
 * from the picker callback into the view model. Attachment taps pass through the
 * ViewOrRemoveAttachment contract, whose result either removes the image or opens a viewer. When
 * the screen reports a sent report, the host activity gets RESULT_OK and finishes.
 */
package nl.galsato.contact.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.R
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.feedback.Bug
import nl.galsato.feedback.FeedbackForm
import nl.galsato.feedback.FeedbackMode
import nl.galsato.feedback.presentation.create_report.CreateReportScreen
import nl.galsato.feedback.presentation.create_report.CreateReportScreenAction
import nl.galsato.feedback.presentation.create_report.CreateReportViewModel
import nl.galsato.feedback.presentation.create_report.ViewOrRemoveAttachment
import nl.galsato.feedback.presentation.create_report.ViewOrRemoveAttachmentResult
import nl.galsato.profile.UserProfileFragment
import nl.galsato.shared.extensions.toJSON
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class CreateReportFragment : Hilt_CreateReportFragment() {

    companion object {
        private const val KEY_MODE = "mode"
        private const val KEY_FORM = "form"

        /**
         * The form is stored as its JSON string rather than as an object; a null mode or form
         * becomes a null bundle entry.
         */
        private fun getInstance(
            mode: FeedbackMode?,
            form: FeedbackForm?
        ): CreateReportFragment = CreateReportFragment().apply {
            arguments = bundleOf(
                KEY_MODE to mode,
                KEY_FORM to form?.toJSON()
            )
        }

        fun getStartIntent(
            context: Context,
            mode: FeedbackMode? = null,
            form: FeedbackForm? = null
        ): Intent {
            // The fragment is built here with its arguments already set and handed to SubActivity
            // together with the AppTheme_v5 theme.
            return SubActivity.getStartIntent(
                context = context,
                fragment = getInstance(
                    mode,
                    form
                ),
                theme = R.style.AppTheme_v5,
            )
        }
    }

    private lateinit var composeView: ComposeView
    private val viewModel: CreateReportViewModel by viewModels()

    /**
     * Registered as a field initializer because the Activity Result API needs launchers registered
     * before the fragment is started. A null uri means the picker closed without a choice.
     */
    private val photoPickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        if (uri != null) {
            // Keep read access to the picked image beyond this session
            context?.contentResolver?.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            // The image reaches the view model only after the persistable read grant has been
            // requested.
            viewModel.addImage(uri)
        }
    }

    private val attachmentClickRequest = registerForActivityResult(
        ViewOrRemoveAttachment()
    ) { result ->
        when (result) {
            null -> Unit
            is ViewOrRemoveAttachmentResult.Remove -> viewModel.removeImage(result.uri)
            is ViewOrRemoveAttachmentResult.View ->
                startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        .setDataAndType(result.uri, "image/*")
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // composeView is lateinit, so its content can only be set after this runs, which is why
        // setContent waits for onViewCreated.
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        composeView.setContent {
            GALSATOTheme {
                // If the mode argument is missing or null, the screen falls back to Bug.
                CreateReportScreen(
                    mode = arguments?.getParcelable(KEY_MODE) ?: Bug,
                    viewModel = viewModel,
                    onAction = { action ->
                        when (action) {
                            is CreateReportScreenAction.AddImage -> {
                                // ImageOnly limits the picker to images, and each launch yields at
                                // most one uri.
                                photoPickerLauncher.launch(
                                    PickVisualMediaRequest(
                                        ActivityResultContracts.PickVisualMedia.ImageOnly
                                    )
                                )
                            }

                            is CreateReportScreenAction.SendReport -> {
                                // The mode is read again with the same Bug fallback, so the report
                                // is sent under the mode the screen shows.
                                viewModel.sendReport(
                                    mode = arguments?.getParcelable(KEY_MODE) ?: Bug,
                                    description = action.description,
                                    images = action.images
                                )
                            }

                            is CreateReportScreenAction.ViewImage -> {
                                // The result arrives in attachmentClickRequest's callback.
                                attachmentClickRequest.launch(action.uri)
                            }

                            is CreateReportScreenAction.UpdateDescription -> {
                                viewModel.updateDescription(action.description)
                            }

                            CreateReportScreenAction.ResetError -> viewModel.resetError()
                            // Finishing without setResult leaves the caller with the default
                            // RESULT_CANCELED.
                            CreateReportScreenAction.NavigateBack -> activity?.finish()
                            CreateReportScreenAction.ShowContactData -> {
                                // The profile screen opens on top, and this activity stays in the
                                // back stack.
                                startActivity(UserProfileFragment.getStartIntent(requireContext()))
                            }
                        }
                    },
                    onReportSent = {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                )
            }
        }
    }
}
