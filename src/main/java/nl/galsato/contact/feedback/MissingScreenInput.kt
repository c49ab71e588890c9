/*
 * Singleton FeedbackError with no fields or behaviour of its own.
 */
package nl.galsato.contact.feedback

object MissingScreenInput : FeedbackError()
