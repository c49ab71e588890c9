/*
 * Feeds a RecyclerView with a leading add button followed by attachment previews, capped at
 * attachmentsLimit rows. setAttachments replaces the whole list and redraws it. Every row uses the
 * same picture layout and AttachmentViewHolder. onBindViewHolder decides per position whether a
 * row becomes the add button, which calls listener.addAttachment, or an attachment filled by
 * populateAttachment. The button shows only while fewer than attachmentsLimit uris are held, which
 * shifts attachment indices by one.
 */
package nl.galsato.shared.ui.attachments

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.galsato.shared.R
import nl.galsato.shared.databinding.ItemPictureBinding
import nl.galsato.shared.ui.attachments.viewholder.AttachmentClickListener
import nl.galsato.shared.ui.attachments.viewholder.AttachmentViewHolder

/**
 * --- [AttachmentsAdapter] ---
 *
 * Most typical scenarios that are available:
 * - Adding new attachment
 * - Tapping on existing attachment
 */
class AttachmentsAdapter(
    val listener: AttachmentClickListener,
    private val attachmentsLimit: Int = 10
) : RecyclerView.Adapter<AttachmentViewHolder>() {

    private val attachments = mutableListOf<Uri>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val binding = ItemPictureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AttachmentViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        // Example: with a limit of 10 and three uris there are four rows, position 0 is the
        // button, and position 2 shows attachments[1].
        if (position == 0 && attachments.size < attachmentsLimit) {
            holder.binding.image.setImageResource(R.drawable.btn_plus)
            holder.binding.image.setOnClickListener { listener.addAttachment() }
        } else {
            // We show two kinds of adapterData: buttons (ADD/...) and attachments.
            // While rendering attachment, we need to exclude the button
            var fixedPosition = position
            if (attachments.size < attachmentsLimit) {
                fixedPosition -= 1
            }
            holder.populateAttachment(attachments[fixedPosition])
        }
    }

    override fun getItemViewType(position: Int): Int = if (position == 0) {
        if (attachments.size < attachmentsLimit) {
                R.id.type_button
            } else {
                R.id.type_attachment
            }
        } else {
            R.id.type_attachment
        }

    /**
     * At or above the limit the button is dropped and only the first attachmentsLimit uris are
     * shown.
     */
    override fun getItemCount(): Int =
        if (attachments.size < attachmentsLimit) attachments.size + 1 else attachmentsLimit

    fun setAttachments(uris: List<Uri>) {
        attachments.clear()
        attachments.addAll(uris)
        notifyDataSetChanged()
    }

    val attachmentCount: Int get() = attachments.size
}
