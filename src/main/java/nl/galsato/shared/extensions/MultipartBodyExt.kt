/*
 * Wraps strings as text/plain OkHttp request bodies and turns a pair into a form-data part with no
 * filename, taking the field name first and the value second.
 */
package nl.galsato.shared.extensions

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun String.toTextPlainRequestBody(): RequestBody {
    return this.toRequestBody("text/plain".toMediaTypeOrNull())
}

fun Pair<String, String>.toMultipartBodyPart(): MultipartBody.Part {
    return MultipartBody.Part.createFormData(this.first, null, this.second.toTextPlainRequestBody())
}
