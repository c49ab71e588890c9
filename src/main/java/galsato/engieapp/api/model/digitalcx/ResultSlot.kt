package galsato.engieapp.api.model.digitalcx

/**
 * A filled slot of a DigitalCX TDialog answer (DialogResult.slots).
 */
class ResultSlot
