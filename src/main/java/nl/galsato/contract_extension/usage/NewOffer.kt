/*
 * Data-free singleton outcome, matched directly in an exhaustive when over results.
 */
package nl.galsato.contract_extension.usage

object NewOffer : ExtensionOfferUpdateResult
