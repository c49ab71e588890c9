/*
 * Click handlers, each taking the clicked View, that the form layout calls through its ui binding.
 */
package nl.galsato.contact.feedback

import android.view.View

interface FeedbackFormUI {

    fun addScreenshot(v: View)

    fun send(v: View)

    fun showContactDetails(v: View)
}
