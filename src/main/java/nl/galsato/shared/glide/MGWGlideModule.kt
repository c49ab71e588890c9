package nl.galsato.shared.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

/**
 * Registers [MGWImageModelLoaderFactory], so image URLs on the MGW image host are loaded through
 * [MGWImageFetcher]; other URLs fall through to Glide's own loaders.
 */
@GlideModule
class MGWGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.prepend(String::class.java, InputStream::class.java, MGWImageModelLoaderFactory())
    }

    override fun isManifestParsingEnabled() = false
}
