/*
 * Helpers that read the content behind a Uri through a ContentResolver: copying it into a File in
 * the background, looking up its display name, and loading it fully into memory. Streams are
 * wrapped as Okio sources and sinks, and each helper returns or reports null or false when the
 * resolver gives no stream or cursor.
 */
package nl.galsato.shared.extensions

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import okio.source

/**
 * Returns at once, because the copy runs in a new coroutine on the IO dispatcher; the optional
 * callback is later invoked on the Main dispatcher with true after writing or false when no stream
 * could be opened.
 */
fun Uri.copy(context: Context, file: File, callback: ((Boolean) -> Unit)? = null) {
   CoroutineScope(Dispatchers.IO).launch {
      val source = context.contentResolver.openInputStream(this@copy)?.source()
      if (source == null) {
         withContext(Dispatchers.Main) { callback?.invoke(false) }
         return@launch
      }
      // Both `use` blocks close the input source and the file sink, also when writeAll throws.
      source.use { fileOut ->
         file.sink().buffer().use { fileIn ->
            fileIn.writeAll(fileOut)
         }
      }
      withContext(Dispatchers.Main) { callback?.invoke(true) }
   }
}

fun Uri.filename(contentResolver: ContentResolver): String? {
   return contentResolver.query(this, null, null, null, null)?.let { cursor ->
      val name = if (cursor.moveToFirst()) {
         // getColumnIndex returns -1 when DISPLAY_NAME is absent, so -1 becomes 0 and the first
         // column is read instead.
         val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).coerceAtLeast(0)
         cursor.getString(nameIndex)
      } else null
      // Closes the cursor before returning; the result is null when the query yields no cursor or
      // no rows.
      name.also { cursor.close() }
   }
}

suspend fun Uri.getBytes(contentResolver: ContentResolver): ByteArray? {
   // Reads the whole stream into one array, returning null when the resolver opens no stream.
   return contentResolver.openInputStream(this)?.source()?.buffer()?.use { it.readByteArray() }
}
