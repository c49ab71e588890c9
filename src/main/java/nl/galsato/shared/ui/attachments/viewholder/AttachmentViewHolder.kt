package nl.galsato.shared.ui.attachments.viewholder

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.R
import nl.galsato.shared.databinding.ItemPictureBinding

/**
 * --- [AttachmentViewHolder] ---
 *
 * Implementation details:
 * 1. we fetch mime-type first to see if additional adjustments to image is required (scaleType)
 * 2. build preview based on mime
 * 3. triggering [AttachmentClickListener] callback when the attachment is clicked.
 */
class AttachmentViewHolder(
    val binding: ItemPictureBinding,
    val listener: AttachmentClickListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    // Holds current reference to the uri item associated with view holder
    private var uri: Uri? = null

    // Content resolver used to look up the attachment's mime-type
    private val cr = AbstractApp.instance.contentResolver

    // Scope for background work of this view holder
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Renders the preview of the given [Uri] and
     * registers this holder as click listener of the image.
     */
    fun populateAttachment(uri: Uri) {
        this.uri = uri
        // The tag records which uri this recycled view currently shows. The background result is
        // applied only if the tag still matches.
        binding.image.tag = uri
        // Clears the previous item's picture so a recycled view shows no stale image while the
        // type is looked up.
        binding.image.setImageDrawable(null)
        binding.image.clipToOutline = true

        scope.launch {
            // getType may query a content provider, so it runs on IO. A null type falls through to
            // loading the uri as an image.
            val contentType = cr.getType(uri)

            withContext(Dispatchers.Main) {
                // Load image if view still has the same tag
                if (binding.image.tag == uri) {
                    // Check if it is a PDF, if it is, keep aspect ratio -> CENTER_INSIDE
                    if (contentType == "application/pdf") {
                        binding.image.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        Glide.with(binding.image)
                            .load(R.drawable.ic_pdf)
                            .into(binding.image)
                    } else {
                        binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
                        Glide.with(binding.image)
                            .load(uri)
                            .into(binding.image)
                    }
                }
            }
        }

        // Replaces any add-button listener left on this view from when it was bound to position 0.
        binding.image.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Does nothing until populateAttachment has set a uri.
        uri?.let { listener.onAttachmentClicked(it) }
    }
}
