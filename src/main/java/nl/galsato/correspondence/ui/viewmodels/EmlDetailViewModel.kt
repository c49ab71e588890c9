/*
 * Parses an EML file, given by a content Uri, into sender, subject and HTML body LiveData, and
 * exposes repository-backed LiveData for a selected document and its first attachment. Setting uri
 * starts a background parse; setting listItem asks DocumentRepository for the document and the
 * attachment. parseEML posts loading, scans the file line by line with a small state machine over
 * MIME boundaries, and at the end posts the collected HTML as success. Every result is posted
 * rather than set, because the parse runs off the main thread.
 */
package nl.galsato.correspondence.ui.viewmodels

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.io.InputStreamReader
import java.io.StringWriter
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nl.galsato.correspondence.models.DocumentListItem
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.repositories.DocumentRepository
import nl.galsato.shared.ui.utils.Event

import okhttp3.internal.closeQuietly

class EmlDetailViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Stays idle until uri gets its first non-null value.
     */
    private val _htmlContent: MutableLiveData<DataResource<String>> = MutableLiveData(DataResource.idle())
    val htmlContent: LiveData<DataResource<String>>
        get() = _htmlContent

    private var _uri: Uri? = null
    var uri: Uri?
        get() = _uri
        set(value) {
            // Parsing runs only on the first non-null assignment; later assignments just replace
            // the stored Uri. It runs on Dispatchers.Default, so all results are posted; a file that
            // cannot be read gives an error state.
            if (_uri == null && value != null) {
                viewModelScope.launch(Dispatchers.Default) {
                    try {
                        parseEML(value)
                    } catch (e: Exception) {
                        _htmlContent.postValue(DataResource.error())
                    }
                }
            }

            _uri = value
        }

    private var _listItem: DocumentListItem? = null
    var listItem: DocumentListItem?
        get() = _listItem
        set(value) {
            // Like uri, only the first non-null item triggers lookups; later assignments only
            // replace the stored item.
            if (_listItem == null && value != null) {
                document = DocumentRepository.getDocument(value.id, value.type.name)
                // Only the first attachment is requested, and none if the list is null or empty;
                // the attachment's type must be non-null here.
                value.attachments?.firstOrNull()?.let { attachment = DocumentRepository.getDocument(it.reference, it.type!!) }
            }

            _listItem = value
        }

    /**
     * Null until listItem first gets a non-null value; the same holds for attachment, which also
     * stays null when the item has no attachments.
     */
    var document: LiveData<Event<DataResource<Uri>>>? = null
        private set

    var attachment: LiveData<Event<DataResource<Uri>>>? = null
        private set

    private val _from = MutableLiveData<String>()
    val from: LiveData<String>
        get() = _from

    private val _subject = MutableLiveData<String>()
    val subject: LiveData<String>
        get() = _subject

    // Reads the sender and subject headers and collects the text/html body of the EML file
    private fun parseEML(uri: Uri) {
        _htmlContent.postValue(DataResource.loading())

        // While htmlParsing is true, lines go into the body. prevWasEmpty is set by a part
        // delimiter, so that the blank line ending that part's headers can start collecting if the
        // part is HTML.
        var htmlParsing = false
        var prevWasEmpty = false
        var boundary: String? = null
        // Defaults to HTML, so a message with no Content-Type header has its body treated as HTML.
        var contentType = "text/html"
        val htmlBody = StringWriter()
        val boundaryRegex = Regex("^.*boundary=\"?([^\"]*)\"?$")

        // use closes the reader and its stream when the scan ends or throws.
        InputStreamReader(AbstractApp.instance.contentResolver.openInputStream(uri)!!).buffered().use {
            it.lineSequence().forEach {
                when {
                    it.startsWith("From: ") -> {
                        // 6 is the length of "From: ", so only the value is kept.
                        _from.postValue(it.substring(6))
                    }
                    it.startsWith("Subject: ") -> {
                        // 9 is the length of "Subject: ".
                        _subject.postValue(it.substring(9))
                    }
                    it.startsWith("Content-Type: ") -> {
                        // 14 strips "Content-Type: ". A line such as Content-Type:
                        // multipart/mixed; boundary="xyz" stores multipart/mixed; boundary="xyz"
                        // and sets boundary to xyz.
                        contentType = it.substring(14)
                        if (boundaryRegex.matches(it)) {
                            boundary = boundaryRegex.replace(it, "$1")
                        }
                    }
                    // The value is whatever follows "boundary=", without surrounding quotes, e.g. "boundary=abc" gives "abc".
                    boundaryRegex.matches(it) -> {
                        boundary = boundaryRegex.replace(it, "$1")
                    }
                    // Without a boundary, the first blank line ends the headers and everything
                    // after it is body. With a boundary, only the blank line after a part's
                    // headers counts, and only when that part's content type contains text/html.
                    it.isBlank() -> {
                        if (boundary == null) {
                            htmlParsing = true
                        } else if (prevWasEmpty && contentType.toLowerCase(Locale.getDefault()).contains("text/html")) {
                            htmlParsing = true
                            prevWasEmpty = false
                        }
                    }
                    // These delimiter checks come before the htmlParsing branch, so delimiter
                    // lines never reach the body. contentType keeps its last value when a part has
                    // no Content-Type header.
                    it == "--$boundary" -> {
                        htmlParsing = false
                        prevWasEmpty = true
                    }
                    // The closing delimiter ends the last part.
                    it == "--$boundary--" -> {
                        htmlParsing = false
                        prevWasEmpty = false
                    }
                    htmlParsing -> {
                        // Lines are written without separators, so the body is one concatenated
                        // string.
                        htmlBody.write(it)
                    }
                }
            }
        }

        // Success is posted even when no HTML part was found; the body is then an empty string.
        _htmlContent.postValue(DataResource.success(htmlBody.buffer.toString()))
        htmlBody.closeQuietly()
    }
}
