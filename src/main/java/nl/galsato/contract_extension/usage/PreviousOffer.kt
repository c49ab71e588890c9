/*
 * Another singleton case of the sealed result type, with no fields.
 */
package nl.galsato.contract_extension.usage

object PreviousOffer : ExtensionOfferUpdateResult
