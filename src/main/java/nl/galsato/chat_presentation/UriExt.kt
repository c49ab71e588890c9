/*
 * Looks up one MediaStore column for a content Uri, reading only the first row; null when the
 * query returns no cursor or no rows, and the cursor is closed by use.
 */
package nl.galsato.chat_presentation

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore

fun Uri.filename(contentResolver: ContentResolver): String? =
    contentResolver.query(this, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        var result: String? = null
        if (cursor.moveToFirst()) {
            // An index of -1 for a missing column is clamped to 0, the only projected column.
            val nameIndex: Int = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME).coerceAtLeast(0)
            result = cursor.getString(nameIndex)
        }
        result
    }

fun Uri.mimeType(contentResolver: ContentResolver): String? =
    contentResolver.query(this, arrayOf(MediaStore.MediaColumns.MIME_TYPE), null, null, null)?.use { cursor ->
        var result: String? = null
        if (cursor.moveToFirst()) {
            val mimeTypeIndex: Int = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE).coerceAtLeast(0)
            result = cursor.getString(mimeTypeIndex)
        }
        result
    }
