/*
 * Failure returned when the server answers an upload without an "ok" status.
 */
package nl.galsato.feedback.use_case.exceptions

class FormUploadFailedException : Exception("The upload was unsuccessful")
