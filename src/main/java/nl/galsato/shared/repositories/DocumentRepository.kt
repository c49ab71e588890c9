/*
 * Keeps each account's document list and the files of single documents. The list is read from the
 * account's database into _documents and is first fetched from the API when the database is empty.
 * A single document is served from a file under the cache directory, or is downloaded, decoded
 * from Base64 and written there. Progress is reported through one LiveData per account and
 * reference, held in a shared map. getDocument and getLiveDataForObservation act for the active
 * account, and clear must run when an account's documents should be dropped.
 */
package nl.galsato.shared.repositories

import android.accounts.Account
import android.net.Uri
import android.util.Base64
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.Document
import nl.galsato.shared.ui.utils.Event
import retrofit2.HttpException

object DocumentRepository : DefaultRepository() {

    internal val _documents = MutableLiveData<List<Document>>()

    // Document download state, keyed by "<account name>-<document reference>"
    private val map = HashMap<String, LiveData<Event<DataResource<Uri>>>>()

    /**
     * getOrPut creates an idle entry on first use, so every later caller for the same account and
     * reference shares one LiveData; the cast holds because this is the only place that adds to
     * the map.
     */
    internal fun getLiveData(account: Account, reference: String) =
        map.getOrPut("${account.name}-${reference}") { MutableLiveData(Event(DataResource.idle())) } as MutableLiveData<Event<DataResource<Uri>>>

    /**
     * Fetches the list on the IO dispatcher and upserts it into the account's database; it posts
     * nothing to _documents, and exceptions from the call reach the caller.
     */
    suspend fun updateDocuments(account: Account) {
        val database = AbstractAccountDatabase.getInstance(context, account)
        val service = MGW.getRetrofit().create(AuthenticatedAPI::class.java)

        withContext(Dispatchers.IO) {
            val result = service.documents()
            database.documents().upsertDocuments(result.documents)
        }
    }

    /**
     * Same fetch and upsert as above, for a caller that already holds the database.
     */
    suspend fun updateDocuments(database: AbstractAccountDatabase) {
        val service = MGW.getRetrofit().create(AuthenticatedAPI::class.java)

        withContext(Dispatchers.IO) {
            val result = service.documents()
            database.documents().upsertDocuments(result.documents)
        }
    }

    fun getDocuments(): LiveData<List<Document>> {
        refreshDocumentLiveData(AccountModule.requireActiveAccount())
        return _documents
    }

    private fun refreshDocumentLiveData(
        account: Account,
        refreshIfEmpty: Boolean = true
    ) {
        val database = AbstractAccountDatabase.getInstance(context, account)
        CoroutineScope(Dispatchers.IO).launch {
            val docs = database.documents().getDocumentsWithAttachments()
            // With refreshIfEmpty false, an empty database is posted as is, without a network
            // call.
            if (refreshIfEmpty && docs.isEmpty()) updateDocuments(account)
            _documents.postValue(docs)
        }
    }

    fun getDocument(
        reference: String,
        type: String
    ): LiveData<Event<DataResource<Uri>>> {
        val account = AccountModule.requireActiveAccount()

        val liveData = getLiveData(account, reference)

        val file = getFileForDocument(account, reference, type)
        // An existing file is taken as complete and reported as success with no network call.
        if (file.exists()) {
            liveData.postValue(Event(DataResource.success(FileProvider.getUriForFile(context, FILE_AUTHORITY, file))))
        } else if (liveData.value?.peekContent()?.status != ResourceStatus.LOADING) {
            downloadDocument(account, reference, file)
        }

        return liveData
    }

    /**
     * Without forceMake this returns null until getDocument has created an entry for this
     * reference under the active account.
     */
    fun getLiveDataForObservation(reference: String, forceMake: Boolean = false): LiveData<Event<DataResource<Uri>>>? {
        val account = AccountModule.requireActiveAccount()

        return if (forceMake) getLiveData(account, reference) else map["${account.name}-${reference}"]
    }

    private fun getFileForDocument(
        account: Account,
        reference: String,
        type: String
    ): File {
        // Files live at cacheDir/documents/<account name>/<reference>.<type>; for example,
        // reference "abc" with type "pdf" gives abc.pdf. mkdirs creates the folders on first use.
        val dir = File(
            context.cacheDir,
            "documents${File.separatorChar}${account.name}"
        )
        dir.mkdirs()

        return File(dir, "${reference}.${type}")
    }

    private fun downloadDocument(
        account: Account,
        reference: String,
        file: File
    ) {
        val service = MGW.getRetrofit().create(AuthenticatedAPI::class.java)

        CoroutineScope(Dispatchers.IO).launch {
            val liveData = getLiveData(account, reference)
            // LOADING is posted first, so getDocument can see the download is running and skip a
            // second one.
            liveData.postValue(Event(DataResource.loading()))
            try {
                // Only the first returned document is used; no document or null contents ends in
                // an error with no cause.
                val response = service.document(reference).documents.firstOrNull()

                val contents = response?.contents
                if (contents != null) {
                    file.createNewFile()
                    val bytes = Base64.decode(contents, Base64.DEFAULT)
                    file.writeBytes(bytes)
                    liveData.postValue(
                        Event(
                            DataResource.success(
                                FileProvider.getUriForFile(
                                    context,
                                    FILE_AUTHORITY,
                                    file
                                )
                            )
                        )
                    )
                } else {
                    liveData.postValue(Event(DataResource.error(null, Uri.EMPTY)))
                }
            } catch (e: Exception) {
                // Only an HttpException is passed on as the cause; any other failure posts an
                // error without one.
                if (e is HttpException) {
                    liveData.postValue(Event(DataResource.error(e, Uri.EMPTY)))
                } else {
                    liveData.postValue(Event(DataResource.error(null, Uri.EMPTY)))
                }
            }
        }
    }

    fun clear(account: Account) {
        // This clears state for every account, but only the given account's files are deleted.
        // That deletion runs asynchronously, so the files may still exist when this returns;
        // listFiles gives null for a missing folder, and ?. skips it.
        map.clear()
        GlobalScope.launch {
            File(context.cacheDir, "documents${File.separatorChar}${account.name}").listFiles()
                ?.forEach { it.delete() }
        }
    }
}

/**
 * FileProvider.getUriForFile requires this authority to match a provider declared in the manifest.
 */
const val FILE_AUTHORITY = "nl.galsato.engieapp.files"
