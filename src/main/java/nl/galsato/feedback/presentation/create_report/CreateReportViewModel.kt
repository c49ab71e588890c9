package nl.galsato.feedback.presentation.create_report

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.feedback.FeedbackMode
import nl.galsato.feedback.domain.repository.ManualCheckRepo
import nl.galsato.feedback.use_case.DiscardStoredFeedbackForm
import nl.galsato.feedback.use_case.GetStoredFeedbackForm
import nl.galsato.feedback.use_case.SendFeedbackForm
import nl.galsato.feedback.use_case.StoreFeedbackForm
import nl.galsato.shared.extensions.hasInternet

/**
 * Holds the draft report, restores it on start only after the manual check was done, and persists
 * it as it changes.
 */
@HiltViewModel
class CreateReportViewModel @Inject constructor(
    @ApplicationContext private val context : Context,
    private val sendFeedbackForm: SendFeedbackForm,
    private val storeFeedbackForm: StoreFeedbackForm,
    private val getStoredFeedbackForm: GetStoredFeedbackForm,
    private val discardStoredFeedbackForm: DiscardStoredFeedbackForm,
    private val manualCheckRepo: ManualCheckRepo
) : ViewModel() {

    private val _uiState = MutableStateFlow(CreateReportViewState())
    val uiState: StateFlow<CreateReportViewState> = _uiState.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped and is not
     * redelivered later.
     */
    private val _uiEvent = MutableSharedFlow<CreateReportEvent>()
    val uiEvent: SharedFlow<CreateReportEvent> = _uiEvent.asSharedFlow()

    init {
        val restoreJob = viewModelScope.launch {
            // Reads the flag's current value once; later changes do not re-run the restore.
            val wasManualCheckDone = manualCheckRepo.wasManualCheckDone.first()
            if (wasManualCheckDone) {
                val flowStoredFeedbackForm = getStoredFeedbackForm()
                _uiState.update {
                    it.copy(
                        mode = flowStoredFeedbackForm.mode,
                        description = flowStoredFeedbackForm.description ?: "",
                        images = flowStoredFeedbackForm.attachments
                    )
                }
            } else {
                // Without a completed manual check, any stored draft is removed instead of
                // restored.
                discardStoredFeedbackForm()
            }
        }
        // Persist the draft once the state has settled for a moment; an empty draft is discarded instead.
        viewModelScope.launch {
            restoreJob.join()
            // Only the state after 500 ms of quiet is handled, so a burst of typing stores once
            // rather than per keystroke.
            _uiState.debounce(500.milliseconds).collect {
                if (it.isConsideredEmpty()) {
                    discardStoredFeedbackForm()
                } else {
                    storeReport(
                        mode = it.mode,
                        description = it.description,
                        images = it.images
                    )
                }
            }
        }
    }

    /**
     * This function will update description to current state
     * @param description is the content/value you type as a text that you want to send as a bug
     * */
    fun updateDescription(description: String) {
        _uiState.update { it.copy(description = description) }
    }

    /**
     * This function adds an image to the current list of images.
     * @param uri is the new Uri image will add to current list Uri (now support multiple photos)
     * */
    fun addImage(uri: Uri) {
        // Duplicates are kept; the same Uri added twice appears twice.
        _uiState.update { it.copy(images = it.images + uri) }
    }

    /**
     * This function removes an image from the current list of images, if it is present.
     * @param uri is the Uri image that will be removed from current list Uri
     * */
    fun removeImage(uri: Uri) {
        // Removes only the first occurrence of the Uri.
        _uiState.update { it.copy(images = it.images - uri) }
    }

    fun resetError() {
        _uiState.update { it.copy(descriptionError = null) }
    }

    /**
     * This function to send report, this will also check if description must not blank and must be in internet connection
     * @param mode is the feedback mode
     * @param description is the content we type as a bug that's happens
     * @param images is the image Uri that user attached.
     * */
    fun sendReport(mode: FeedbackMode, description: String, images: List<Uri>) {
        viewModelScope.launch {
            // Whitespace-only text also counts as blank and is reported through the state, not as
            // an event.
            if (description.isBlank()) {
                _uiState.update { it.copy(descriptionError = "Dit veld is verplicht om je melding te voltooien") }
                return@launch
            }
            if (!context.hasInternet()) {
                _uiEvent.emit(CreateReportEvent.NotOnline)
                return@launch
            }

            // Every path past this point reaches the reset to false below, on success or failure.
            _uiState.update { it.copy(isBusy = true) }
            val form = createBugFeedbackForm(
                mode = mode,
                description = description,
                images = images
            )

            sendFeedbackForm(form).onSuccess {
                // Clearing the state makes the debounced collector see the emptied draft too.
                _uiState.update { it.copy(description = "", images = emptyList()) }
                // Runs to completion even if the scope is cancelled, so a sent report is not
                // restored later.
                withContext(NonCancellable) { discardStoredFeedbackForm() }
                _uiEvent.emit(CreateReportEvent.ReportSendSuccessfully)
            }.onFailure {
                _uiEvent.emit(CreateReportEvent.ReportSendFailed)
            }

            _uiState.update { it.copy(isBusy = false) }
        }
    }

    /**
     * This function stores the form so it can be restored later.
     * @param mode is the feedback mode
     * @param description is the content we type as a bug that's happens
     * @param images is the image Uri that user attached.
     * */
    private fun storeReport(mode: FeedbackMode, description: String, images: List<Uri>) {
        // NonCancellable as the parent Job detaches this from the scope, so the store finishes
        // even after the ViewModel is cleared.
        viewModelScope.launch(NonCancellable) {
            val form = createBugFeedbackForm(
                mode = mode,
                description = description,
                images = images
            )
            storeFeedbackForm(form)
        }
    }
}
