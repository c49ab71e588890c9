package galsato.engieapp.api.model.digitalcx

/**
 * The message part of a DigitalCX TDialog answer (DialogResult.messageResult).
 */
class DialogMessageResult
