/*
 * Data binding adapters that load remote images into ImageViews through Glide. Each adapter does
 * nothing for null or empty input, and shows a small fallback drawable when a load fails.
 */
package nl.galsato.shared.binding

import android.text.TextUtils
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import nl.galsato.shared.R
import nl.galsato.shared.glide.BackgroundTarget
import nl.galsato.shared.glide.ChatVideoTransformation

object ImageBindingHelper {

    @JvmStatic
    @BindingAdapter("imagePostFix")
    fun loadImage(imageView: ImageView, imageUrl: String?) {
        // Null or empty input leaves the view unchanged, including any image it showed before.
        imageUrl?.let {
            if (!TextUtils.isEmpty(imageUrl)) {
                // Any value that does not start with "http" is treated as a relative path on the
                // fixed host, so "img/a.jpg" becomes that host plus "/img/a.jpg". Values starting
                // with "http" or "https" are loaded as given.
                val url =
                    if (!it.startsWith("http")) "https://www.provider.example/$imageUrl" else imageUrl

                Glide.with(imageView)
                    .load(url)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(
                        RequestOptions.errorOf(R.drawable.galsato_small)
                    )
                    .into(imageView)
            }
        }
    }

    @BindingAdapter("imageUrl")
    fun loadImageViaUrl(imageView: ImageView?, imageUrl: String?) {
        imageUrl?.let { url ->
            if (!TextUtils.isEmpty(url)) {
                // This throws if the binding passes a null view together with a non-empty URL.
                Glide.with(imageView!!).load(url)
                    .apply(RequestOptions.centerInsideTransform())
                    .apply(
                        RequestOptions.errorOf(R.drawable.galsato_small)
                            .centerCrop()
                    )
                    .into(imageView)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("youtubeImg")
    fun loadYouTubeImage(imageView: ImageView, youTubeId: String?) {
        // TextUtils.isEmpty is also true for null, so a missing id skips the load entirely.
        if (!TextUtils.isEmpty(youTubeId)) {
            // The id is formatted into the thumbnail URL, reshaped by ChatVideoTransformation and
            // delivered to a BackgroundTarget rather than straight into the view.
            Glide.with(imageView)
                .load(
                    String.format(
                        "https://img.youtube.com/vi/%s/maxresdefault.jpg",
                        youTubeId
                    )
                )
                .apply(RequestOptions.centerInsideTransform())
                .apply(
                    RequestOptions.errorOf(R.drawable.galsato_small)
                        .centerCrop()
                )
                .transform(ChatVideoTransformation())
                .into(
                    BackgroundTarget(imageView)
                )
        }
    }
}
