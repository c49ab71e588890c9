/*
 * FeedbackError that carries one Int, passed in as error.
 */
package nl.galsato.contact.feedback

class MissingDescription(val error: Int) : FeedbackError()
