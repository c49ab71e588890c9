/*
 * A screen for editing the e-mail address, built in Compose inside a plain fragment view. The
 * start intent's arguments supply the initial address and whether to close after saving. The view
 * model holds the field state and performs the update. The fragment listens for the view model's
 * one-off events and turns a success into the activity result carrying the new address, which
 * callers read back through getNewEmailFromResult.
 */
package nl.galsato.compose.profile.presentation.email

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GalsatoModalScaffold
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.profile.presentation.email.viewmodel.EditEmailViewModel
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.shared.ui.SubActivity

/**
 * Edits the customer's e-mail address. A successful update is handed back as the activity result;
 * with backOnSuccess the screen closes as well.
 */
@AndroidEntryPoint
class EditEmailFragment : Hilt_EditEmailFragment() {

    private val viewModel: EditEmailViewModel by viewModels()

    /**
     * Returns an empty ComposeView whose content is set in onViewCreated, so the cast made there
     * holds.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a present argument reaches the view model. A null initialEmail from the start
        // intent skips the call.
        requireArguments().getString(ARG_INITIAL_EMAIL)?.let(viewModel::setInitialEmailAddress)
        // A missing flag reads as false, so in that case the screen stays open after a successful
        // save.
        val backOnSuccess = requireArguments().getBoolean(ARG_BACK_ON_SUCCESS)
        (view as ComposeView).setContent {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            // Keyed on Unit, so one collector starts with the composition and runs until it
            // leaves. UpdateFailed is not acted on here.
            LaunchedEffect(Unit) {
                viewModel.uiEvent.collect { event ->
                    if (event == EditEmailEvent.UpdateSuccess) {
                        // The extra holds the e-mail read from the view model at the moment of the
                        // event, not the state captured in this composition.
                        requireActivity().setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra(EXTRA_NEW_EMAIL, viewModel.uiState.value.email)
                        )
                        if (backOnSuccess) requireActivity().finish()
                    }
                }
            }
            GALSATOTheme {
                GalsatoModalScaffold(
                    title = "E-mailadres",
                    onBackClicked = { requireActivity().finish() }
                ) {
                    // The field is marked as an error whenever the state carries an error text,
                    // and that text is shown with it.
                    GalsatoTextField(
                        value = state.email,
                        label = "E-mailadres",
                        onValueChange = viewModel::updateEmail,
                        isError = state.emailError != null,
                        errorText = state.emailError,
                        singleLine = true,
                    )
                    GALSATOButton(
                        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                        onClick = viewModel::update,
                        text = "Opslaan",
                        colors = ButtonDefaults.buttonColors(),
                        isLoading = state.isBusy,
                    )
                }
            }
        }
    }

    companion object {
        private const val ARG_BACK_ON_SUCCESS = "backOnSuccess"
        private const val ARG_INITIAL_EMAIL = "initialEmail"
        private const val EXTRA_NEW_EMAIL = "new_email"

        @JvmStatic
        fun getStartIntent(
            context: Context,
            backOnSuccess: Boolean,
            initialEmail: String? = null
        ): Intent = SubActivity.getStartIntent(
            context,
            EditEmailFragment::class,
            bundleOf(ARG_BACK_ON_SUCCESS to backOnSuccess, ARG_INITIAL_EMAIL to initialEmail)
        )

        /**
         * Null result data and a missing extra both give null.
         */
        @JvmStatic
        fun getNewEmailFromResult(resultData: Intent?): String? =
            resultData?.getStringExtra(EXTRA_NEW_EMAIL)
    }
}
