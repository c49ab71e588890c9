/*
 * Holds a file's raw bytes, name and MIME type; equals and hashCode are overridden so the byte
 * array counts by content, keeping the two consistent.
 */
package nl.galsato.seamlysdk.model

data class UploadFile(
    val bytes: ByteArray,
    val name: String,
    val mimeType: String,
) {
    // Compares the byte contents instead of the array references.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UploadFile

        if (!bytes.contentEquals(other.bytes)) return false
        if (name != other.name) return false
        if (mimeType != other.mimeType) return false

        return true
    }

    override fun hashCode(): Int {
        // A content-based hash matches contentEquals in equals, so equal files always produce the
        // same hash.
        var result = bytes.contentHashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + mimeType.hashCode()
        return result
    }
}
