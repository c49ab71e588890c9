/*
 * Holds one row of the correspondence list, built either from a news item or from a stored
 * document. It can be passed between Android components as a Parcelable. Its open method hands a
 * downloaded file's URI to an external viewer chosen by the item's type.
 */
package nl.galsato.correspondence.models

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.galsato.shared.persistance.entities.Document
import nl.galsato.shared.persistance.entities.NewsItem
import org.joda.time.DateTime

@Parcelize
data class DocumentListItem(
    val title: String,
    val date: DateTime,
    val lastRead: DateTime?,
    val label: String,
    val id: String,
    val type: DocumentType,
    val attachments: List<Document>? = null
) : Parcelable {
    constructor(newsItem: NewsItem) : this(
        newsItem.title,
        DateTime(newsItem.date * 1000),
        newsItem.lastRead,
        "Nieuws",
        newsItem.id,
        DocumentType.NEWS
    )

    constructor(document: Document) : this(
        document.displayName ?: "",
        document.date,
        document.lastRead,
        if (document.parentReference.isNullOrBlank()) "Correspondentie" else "Bijlage",
        document.reference,
        DocumentType.fromType(document.type ?: "eml"),
        document.attachments
    )

    /**
     * Only PDF and DOCX open an external viewer, when the device has one. The read-permission flag
     * lets that app read the URI.
     */
    fun open(activity: Activity, uri: Uri) {
        // The other types start nothing, and a thrown ActivityNotFoundException is swallowed, so
        // the caller gets no signal that nothing opened.
        try { when (type) {
            DocumentType.PDF -> {
                activity.startActivity(Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/pdf")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
            }
            DocumentType.EML -> {}
            DocumentType.DOCX -> {
                activity.startActivity(Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
            }
            DocumentType.NEWS -> {}
            else -> {}
        } } catch (e: ActivityNotFoundException) { }
    }
}
