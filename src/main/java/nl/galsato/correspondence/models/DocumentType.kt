/*
 * Lists the kinds of list item, maps file-type strings to them ignoring case, and marks the news
 * kinds as not downloadable.
 */
package nl.galsato.correspondence.models

enum class DocumentType {
    NEWS, EML, DOCX, PDF, MC_INBOX;

    fun canBeDownloaded(): Boolean {
        return when (this) {
            DocumentType.NEWS, DocumentType.MC_INBOX -> false
            else -> true
        }
    }

    companion object {
        fun fromType(type: String): DocumentType {
            // Unrecognised strings map to NEWS, so canBeDownloaded reports them as not
            // downloadable.
            return when (type.lowercase()) {
                "eml" -> EML
                "docx" -> DOCX
                "pdf" -> PDF
                else -> NEWS
            }
        }
    }
}
