/*
 * Copies a raw resource, given its id, to a Uri and reports failure through Result.
 */
package nl.galsato.engieplus.data.use_case

import android.net.Uri

interface CopyRawResource {

    suspend operator fun invoke(rawResId: Int): Result<Uri>
}
