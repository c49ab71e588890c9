/*
 * Holds the feedback form state as LiveData so it survives configuration changes: login and
 * reinstall flags, screen, description and attachment URIs. setInitialValues seeds these fields
 * once, and attachments are first checked against the content resolver on a background thread.
 * handleAttachment and removeAttachment edit the list in place and then post it again. checkErrors
 * and form read the current values and need mode to be set; shouldOfferSave does not.
 */
package nl.galsato.contact.feedback

import android.app.Application
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.App
import nl.galsato.R

class FeedbackFormViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Makes only the first setInitialValues call per ViewModel instance take effect, so later
     * calls leave values the user has since edited untouched.
     */
    private var wasRestored = false

    private var initialCheckLogin: Boolean = false
    val checkLogin: MutableLiveData<Boolean> = MutableLiveData(initialCheckLogin)

    private var initialCheckReinstall: Boolean = false
    val checkReinstall = MutableLiveData(initialCheckReinstall)

    private var initialScreen = ""
    val screen = MutableLiveData(initialScreen)

    private var initialDescription = ""
    val description = MutableLiveData(initialDescription)

    private var initialAttachments: MutableList<Uri> = mutableListOf()
    private val _attachments = MutableLiveData(initialAttachments)

    /**
     * The cast only narrows the type: observers receive the same mutable list that
     * handleAttachment and removeAttachment change.
     */
    @Suppress("UNCHECKED_CAST")
    val attachments: LiveData<List<Uri>>
        get() = _attachments as LiveData<List<Uri>>

    private val _error: MutableLiveData<FeedbackError?> = MutableLiveData()
    val error: LiveData<FeedbackError?> = _error

    /**
     * Must be set before checkErrors is called or form is read, or they throw.
     */
    lateinit var mode: FeedbackMode

    fun setInitialValues(
        login: Boolean,
        reinstall: Boolean,
        screen: String,
        description: String,
        attachments: List<Uri>
    ) {
        if (wasRestored) return
        wasRestored = true

        initialCheckLogin = login
        this.checkLogin.value = login

        initialCheckReinstall = reinstall
        this.checkReinstall.value = reinstall

        initialScreen = screen
        this.screen.value = screen

        initialDescription = description
        this.description.value = description

        // Attachments arrive after the other fields, so until checkAttachments finishes,
        // attachments still holds the list it had before.
        viewModelScope.launch {
            checkAttachments(attachments)
        }
    }

    // Keeps only the attachments that can still be resolved, e.g. the file still exists.
    private suspend fun checkAttachments(attachments: List<Uri>) =
        withContext(Dispatchers.IO) {
            val verifiedAttachments = attachments.filter { attachment ->
                val cursor =
                    getApplication<App>().contentResolver.query(
                        attachment,
                        arrayOf("_id"),
                        null,
                        null,
                        null
                    )
                // A null cursor counts as not found, and only a count of exactly one row keeps the
                // URI.
                val entryFound = cursor?.count == 1
                cursor?.close()
                entryFound
            }
            // LiveData values may only be set on the main thread, so the result is handed back
            // there.
            withContext(Dispatchers.Main) {
                initialAttachments = verifiedAttachments.toMutableList()
                _attachments.value = initialAttachments
            }
        }

    fun handleAttachment(uri: Uri) {
        getApplication<Application>().contentResolver.takePersistableUriPermission(uri, FLAG_GRANT_READ_URI_PERMISSION)
        // The value is never null here, because it starts as a list and is only ever set to lists.
        // The list is changed in place and set again so that observers are notified.
        val currentAttachments = _attachments.value!!
        currentAttachments.add(uri)
        _attachments.value = currentAttachments
    }

    fun removeAttachment(uri: Uri) {
        val currentAttachments = _attachments.value!!
        // Removes the first equal URI. If nothing matches, the list stays the same but observers
        // are still notified.
        currentAttachments.remove(uri)
        _attachments.value = currentAttachments
    }

    fun checkErrors() {
        // Only Bug and NotFound need a screen. For example, Bug with a blank screen gives
        // MissingScreenInput whatever the description holds, so at most one error is reported.
        val screenError = when (mode) {
            Bug,
            NotFound ->
                if (screen.value.isNullOrBlank())
                    MissingScreenInput
                else
                    null
            Tip,
            Feedback ->
                null
        }
        val finalError = screenError ?: if (description.value.isNullOrBlank())
                MissingDescription(R.string.feedback_form_error_missing_description)
            else
                null

        _error.value = finalError
    }

    fun resetError() {
        _error.value = null
    }

    fun shouldOfferSave() = !isConsideredEmptyForm()

    /**
     * Uses isNullOrEmpty, unlike checkErrors, so a screen of only spaces makes the form non-empty.
     * A null flag also makes it non-empty, because null == false is false.
     */
    fun isConsideredEmptyForm(): Boolean =
        checkLogin.value == false
        && checkReinstall.value == false
        && screen.value.isNullOrEmpty()
        && description.value.isNullOrEmpty()
        && attachments.value.isNullOrEmpty()

    /**
     * Built fresh on each read and throws if mode is unset. Null flags become false, but screen
     * and description may pass through as null.
     */
    val form: FeedbackForm
        get() = FeedbackForm(
            mode,
            login = checkLogin.value ?: false,
            reinstall = checkReinstall.value ?: false,
            screen = screen.value,
            description = description.value,
            attachments = attachments.value ?: listOf()
        )

}
