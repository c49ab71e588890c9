package nl.galsato.shared.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.RawRes
import java.io.File

/**
 * The file a raw resource is copied to, under files/raw, keeping the resource's own file name
 * (e.g. res/raw/x.pdf gives files/raw/x.pdf).
 */
fun Context.getTargetFileForResource(@RawRes rawResId: Int): File {
    val value = TypedValue()
    resources.getValue(rawResId, value, true)
    return File(File(filesDir, "raw"), File(value.string.toString()).name)
}
