package nl.galsato.shared.ui.attachments.sheet

import android.view.View

/**
 * Assigned to binding.ui, so the sheet layout's buttons call these methods with the tapped view.
 */
interface AttachmentUI {
    /**
     * Triggered when user taps on "view" button.
     */
    fun view(v: View)

    /**
     * Triggered when user taps on "remove" button.
     */
    fun remove(v: View)
}
