/*
 * Glide target that puts each ready, cleared or failed drawable into the view's background rather
 * than an image slot, so any view type can take it; a null placeholder or error drawable removes
 * the background.
 */
package nl.galsato.shared.glide

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class BackgroundTarget<T : View>
    (view: T) : CustomViewTarget<T, Drawable>(view) {
    override fun onResourceCleared(placeholder: Drawable?) {
        view.background = placeholder
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.background = errorDrawable
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
    }
}
