/*
 * Supplies Glide with a loader from String models to InputStream data; each build call returns
 * MGWImage(), ignoring multiFactory, and teardown releases nothing.
 */
package nl.galsato.shared.glide

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

import java.io.InputStream

class MGWImageModelLoaderFactory : ModelLoaderFactory<String, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
        return MGWImage()
    }

    override fun teardown() {}

}
