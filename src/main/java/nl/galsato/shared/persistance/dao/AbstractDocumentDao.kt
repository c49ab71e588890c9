package nl.galsato.shared.persistance.dao

import nl.galsato.shared.persistance.entities.Document

/**
 * [androidx.room.Dao] for documents.
 * A document can contain attachments, which are saved as documents themselves and refer to their parent
 * through [Document.parentReference].
 */
abstract class AbstractDocumentDao {

    /**
     * Wipe the existing [Document]s and save the given [documents].
     */
    open suspend fun upsertDocuments(documents: List<Document>) {
        // Everything stored is removed first, so documents missing from the given list do not
        // survive, and an empty list leaves no documents at all.
        deleteDocuments()
        documents.forEach { document ->
            upsertDocument(document)
            // Attachments are stored as documents of their own. Setting parentReference is what
            // lets getDocuments(parentReference) find them again. A null attachments list stores
            // the document alone.
            document.attachments?.forEach { attachment ->
                attachment.parentReference = document.reference
                upsertDocument(attachment)
            }
        }
    }

    /**
     * Upsert the given [document].
     */
    open fun upsertDocument(document: Document) {
        // updateDocument returns the number of changed rows. Zero means no row matched, so the
        // document is inserted instead.
        updateDocument(document).takeIf { it == 0 }?.let {
            insertDocument(document)
        }
    }

    /**
     * Get [Document]s without [Document.attachments]
     */
    abstract fun getDocuments(): List<Document>

    /**
     * Get [Document]s with their [Document.attachments]
     */
    open fun getDocumentsWithAttachments(): List<Document> {
        return getDocuments().apply {
            forEach {
                // This runs one extra query per document, so N documents cost N + 1 queries.
                it.attachments = getDocuments(it.reference)
            }
        }
    }

    /**
     * Get the [Document] with the given [reference] without [Document.attachments]
     */
    abstract fun getDocument(reference: String): Document

    /**
     * Get the [Document] with the given [reference] with [Document.attachments]
     */
    open fun getDocumentWithAttachments(reference: String): Document {
        return getDocument(reference).apply {
            attachments = getDocuments(reference)
        }
    }

    /**
     * Get documents with [Document.parentReference]
     */
    abstract fun getDocuments(parentReference: String): MutableList<Document>?

    /**
     * Insert the given [document]
     */
    abstract fun insertDocument(document: Document): Long

    /**
     * Update the given [document]
     */
    abstract fun updateDocument(document: Document): Int

    /**
     * Delete all [Document]
     */
    abstract suspend fun deleteDocuments()

}
