/*
 * Holds the state of a fine-reimbursement form: contact details, the signed-in user's customer
 * data, and a list of attachment URIs. The state can be saved, restored, discarded or queued for
 * upload. The user is loaded from the account database, and stored or restored form values go
 * through FineReduxModule and AccountPreferences. Each change to the contact fields or attachments
 * re-evaluates allGood. Camera photos are created as temp files and exposed through the
 * FileProvider authority "nl.galsato.engieapp.redux.files". Only URIs with that authority have
 * their files deleted on discard, on removal, or when the model is cleared without a prepared
 * form.
 */
package nl.galsato.boetevergoeding.ui.viewmodels

import android.accounts.Account
import android.app.Activity.RESULT_OK
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.boetevergoeding.FineReduxModule
import nl.galsato.boetevergoeding.model.FineReduxForm
import nl.galsato.boetevergoeding.work.FineReduxHelper
import nl.galsato.compose.profile.presentation.email.EditEmailFragment
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.MGW
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.ui.fragments.EditPhoneFragment

class DetailsViewModel(app: Application) : AndroidViewModel(app) {

    private val workManager: WorkManager = WorkManager.getInstance(app)
    /**
     * Set by createImageFile and read by handlePictureResult, so one capture must finish before
     * the next starts.
     */
    private var currentPhotoPath: File? = null
    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val mobile = MutableLiveData<String>()

    private val _user: MutableLiveData<User?> = MutableLiveData()
    val customerId: LiveData<String?> = _user.map { it?.customerId }
    val fullName: LiveData<String?> = _user.map { it?.fullName }

    /**
     * Kept separate from _attachments so edits happen in place, after which the same list is
     * republished.
     */
    private var _attachmentUris: MutableList<Uri> = mutableListOf()
    private val _attachments = MutableLiveData<List<Uri>>(listOf())
    val attachments: LiveData<List<Uri>>
        get() = _attachments


    val allGood = MediatorLiveData<Boolean>()

    private fun checkRequirements() =
        !email.value.isNullOrBlank() &&
                (!phone.value.isNullOrBlank() || !mobile.value.isNullOrBlank()) &&
                _attachmentUris.isNotEmpty()

    init {
        allGood.addSource(email) {
            allGood.value = checkRequirements()
        }
        allGood.addSource(phone) {
            allGood.value = checkRequirements()
        }
        allGood.addSource(mobile) {
            allGood.value = checkRequirements()
        }
        allGood.addSource(_attachments) {
            allGood.value = checkRequirements()
        }

    }

    /**
     * Reads the user off the main thread, then fills only blank contact fields, so values already
     * restored or edited are kept.
     */
    fun setInitialData(account: Account) {
        viewModelScope.launch(Dispatchers.IO) {
            val users = AbstractAccountDatabase.getInstance(getApplication(), account).users()
            val user = users.getUser()
            withContext(Dispatchers.Main) {
                _user.value = user

                if (email.value.isNullOrBlank()) {
                    email.value = user.email ?: ""
                }
                if (phone.value.isNullOrBlank()) {
                    phone.value = user.phone ?: ""
                }
                if (mobile.value.isNullOrBlank()) {
                    mobile.value = user.mobile ?: ""
                }

            }
        }
    }

    /**
     * Must run before uploadStatus is read, since both lateinit fields are assigned only here.
     */
    fun doUpload() {
        uuid = FineReduxHelper.enqueueUpload(AccountModule.requireActiveAccount(), getCurrentForm())
        uploadStatus = workManager.getWorkInfoByIdLiveData(uuid)
    }

    private lateinit var uuid: UUID
    lateinit var uploadStatus: LiveData<WorkInfo>

    /**
     * Without a loaded user, customerId and fullName become empty strings; contact fields pass
     * through as they are, possibly null.
     */
    private fun getCurrentForm(): FineReduxForm {
        return FineReduxForm(
            _user.value?.customerId ?: "",
            _user.value?.fullName ?: "",
            _attachmentUris.map { it.toString() },
            email.value,
            phone.value,
            mobile.value
        )
    }

    fun save() {
        FineReduxModule.storeForm(AccountModule.requireActiveAccount(), getCurrentForm());
    }

    fun hasPreparedForm(): Boolean {
        return FineReduxModule.hasPreparedForm(AccountModule.requireActiveAccount());
    }

    /**
     * Removes the stored form, deletes only photos taken in-app, and resets the contact fields to
     * the user's values, or to "" if the user is absent.
     */
    fun discard() {
        FineReduxModule.discardForm(
            getApplication(),
            AccountModule.requireActiveAccount()
        );
        FineReduxModule.deletePictures(
            getApplication(),
            _attachmentUris.filter { it.authority == "nl.galsato.engieapp.redux.files" })
        _attachmentUris.clear()
        _attachments.value = _attachmentUris
        email.value = _user.value?.email ?: ""
        phone.value = _user.value?.phone ?: ""
        mobile.value = _user.value?.mobile ?: ""
    }

    /**
     * With no saved JSON the form is null. The contact fields then fall back to the user's values,
     * which may be null, unlike in discard.
     */
    fun restore() {
        val account = AccountModule.requireActiveAccount()

        val savedFormJson = AccountPreferences.getString(
            account,
            "fine_redux_saved_form",
            null
        )

        val form = savedFormJson?.let {
            MGW.getDefaultGson()
                .fromJson<FineReduxForm>(
                    it,
                    object : TypeToken<FineReduxForm>() {}.type
                )

        }
        form?.uris?.map { Uri.parse(it) }
            ?.let {
                _attachmentUris.addAll(it.filterNot { uri -> uri in _attachmentUris })
                // Reassigning the same mutable list still notifies observers, since setValue
                // dispatches regardless of equality. The list is appended to, so restored URIs add
                // to any already held, skipping those already present.
                _attachments.value = _attachmentUris
            }

        // A saved null field also falls back to the user's value.
        email.value = form?.email ?: _user.value?.email
        phone.value = form?.phone ?: _user.value?.phone
        mobile.value = form?.mobile ?: _user.value?.mobile
    }

    /**
     * Records the new file in currentPhotoPath so the matching camera result can find it.
     * createTempFile adds a unique part between the timestamp prefix and ".jpg".
     */
    @Throws(IOException::class)
    public fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val storageDir: File? =
            getApplication<Application>().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            currentPhotoPath = this
        }
    }

    fun handleAttachmentResult(uri: Uri) {
        // URIs from other providers get persistable read access, so they can still be opened after
        // a restart or a restore; the app's own FileProvider URIs do not need this.
        if(uri.authority !=  "nl.galsato.engieapp.redux.files" ) {
            getApplication<Application>().contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        _attachmentUris.add(uri)
        _attachments.value = _attachmentUris
    }

    /**
     * Removes the first equal URI, then deletes the file only if it is an in-app photo.
     */
    fun removeAttachment(uri: Uri) {
        _attachmentUris.remove(uri)
        _attachments.value = _attachmentUris
        if(uri.authority ==  "nl.galsato.engieapp.redux.files" ) {
            FineReduxModule.deletePictures(getApplication(), listOf(uri))
        }
    }

    /**
     * Returns the new photo's URI on success, or null when the capture was cancelled or no file
     * was prepared. On cancel, the unused temp file is deleted off the main thread.
     */
    fun handlePictureResult(it: ActivityResult) =
        if (it.resultCode == RESULT_OK) {
            currentPhotoPath?.let { file ->
                val fileUri = FileProvider.getUriForFile(
                    getApplication<Application>(),
                    "nl.galsato.engieapp.redux.files",
                    file
                )
                handleAttachmentResult(fileUri)
                fileUri
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                currentPhotoPath?.delete()
            }
            null
        }

    /**
     * Ignores cancelled results; a missing value in a successful result clears the field to "".
     */
    fun handleEmailChange(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            email.value = EditEmailFragment.getNewEmailFromResult(result.data) ?: ""
        }
    }

    fun handlePhoneChange(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            phone.value = EditPhoneFragment.getNewValueFromResult(result.data) ?: ""
        }
    }

    fun handleMobileChange(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            mobile.value = EditPhoneFragment.getNewValueFromResult(result.data) ?: ""
        }
    }

    /**
     * With a prepared form stored, the current state overwrites it and the photos are kept for it;
     * otherwise in-app photos are deleted because nothing refers to them.
     */
    override fun onCleared() {
        if (!hasPreparedForm()) {
            FineReduxModule.deletePictures(
                getApplication(),
                _attachmentUris.filter { it.authority == "nl.galsato.engieapp.redux.files" })
        } else {
            save()
        }
    }

}
