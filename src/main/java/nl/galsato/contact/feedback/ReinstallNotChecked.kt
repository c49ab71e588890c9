/*
 * Singleton FeedbackError with nothing but its type to tell apart.
 */
package nl.galsato.contact.feedback

object ReinstallNotChecked : FeedbackError()
