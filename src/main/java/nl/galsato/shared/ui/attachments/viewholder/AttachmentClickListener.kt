package nl.galsato.shared.ui.attachments.viewholder

import android.net.Uri

/**
 * addAttachment fires from the adapter's slot-0 button, and onAttachmentClicked fires from a bound
 * attachment.
 */
interface AttachmentClickListener {
    /**
     * Add new attachment button clicked.
     */
    fun addAttachment()

    /**
     * Callback applies when user tapped on the attachment item.
     * */
    fun onAttachmentClicked(uri: Uri)
}
