/*
 * Glide model loader that claims URL strings on one image host and passes them to MGWImageFetcher.
 */
package nl.galsato.shared.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.InputStream

class MGWImage : ModelLoader<String, InputStream> {
    override fun buildLoadData(
        model: String,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {
        // The raw URL string is the cache key, so the same URL always maps to the same cache
        // entry.
        return ModelLoader.LoadData(ObjectKey(model), MGWImageFetcher(model))
    }

    override fun handles(model: String): Boolean {
        val host = model.toHttpUrlOrNull()?.host ?: return false
        // Matches the exact host or any subdomain; the leading dot keeps "xyimage-host.example"
        // from matching, and strings that do not parse as URLs return false.
        return host == IMAGE_HOST || host.endsWith(".$IMAGE_HOST")
    }

    private companion object {
        private const val IMAGE_HOST = "image-host.example"
    }
}
