/*
 * Singleton FeedbackError that carries no data of its own.
 */
package nl.galsato.contact.feedback

object LoginNotChecked : FeedbackError()
