/*
 * Sealed root for feedback errors, allowing exhaustive when over its subclasses.
 */
package nl.galsato.contact.feedback

sealed class FeedbackError
